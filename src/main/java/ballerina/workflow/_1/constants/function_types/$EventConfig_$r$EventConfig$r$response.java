/*
 * Holds one shared function type for a function in the workflow module that takes no parameters
 * and returns the TypedescOrNullUnion type.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.TypedescOrNullUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $EventConfig_$r$EventConfig$r$response {

    /**
     * TypedescOrNullUnion.get() is read once, during static initialization of this class, and the
     * result stays fixed in v afterwards.
     */
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[] {
    }, null, TypedescOrNullUnion.get(), 32L, "$EventConfig_$r$EventConfig$r$response");
}
