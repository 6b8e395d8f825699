/*
 * Holds one shared function type for a function in the workflow module that takes no parameters
 * and returns the EventCardinality union type.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.EventCardinality;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $EventConfig_$r$EventConfig$r$cardinality {

    /**
     * EventCardinality.get() runs while this class initializes, so that union type must be
     * obtainable at that point; the empty array means no parameters.
     */
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[] {
    }, null, EventCardinality.get(), 32L, "$EventConfig_$r$EventConfig$r$cardinality");
}
