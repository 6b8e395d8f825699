/*
 * Holds one shared function type for a function in the workflow module that takes no parameters
 * and returns a boolean.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $dispatchAgentTool_requiresApproval {

    /**
     * PredefinedTypes.TYPE_BOOLEAN fills the return slot and the empty Parameter array means no
     * parameters; the type is built when the class loads.
     */
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[] {
    }, null, PredefinedTypes.TYPE_BOOLEAN, 32L, "$dispatchAgentTool_requiresApproval");
}
