/*
 * Holds one shared function type for a function in the workflow module that takes no parameters
 * and returns the DurationOrNullUnion type.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.DurationOrNullUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $ReviewTaskFields_$r$ReviewTaskFields$r$timeout {

    /**
     * DurationOrNullUnion.get() is called once, during static initialization; the empty Parameter
     * array gives a function type with zero parameters.
     */
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[] {
    }, null, DurationOrNullUnion.get(), 32L, "$ReviewTaskFields_$r$ReviewTaskFields$r$timeout");
}
