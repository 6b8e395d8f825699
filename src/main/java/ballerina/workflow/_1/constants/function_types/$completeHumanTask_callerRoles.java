/*
 * Holds one shared function type for a function in the workflow module that takes no parameters
 * and returns the Tuple8OrNullUnion type.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.Tuple8OrNullUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $completeHumanTask_callerRoles {

    /**
     * Tuple8OrNullUnion.get() is read once, during static initialization of this class, and the
     * result stays fixed in v.
     */
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[] {
    }, null, Tuple8OrNullUnion.get(), 32L, "$completeHumanTask_callerRoles");
}
