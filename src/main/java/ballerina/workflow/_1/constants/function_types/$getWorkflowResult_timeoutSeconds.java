/*
 * Holds one shared function type for a function in the workflow module that takes no parameters
 * and returns an int.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $getWorkflowResult_timeoutSeconds {

    /**
     * PredefinedTypes.TYPE_INT fills the return slot, and the empty Parameter array gives zero
     * parameters; the type is built at class load.
     */
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[] {
    }, null, PredefinedTypes.TYPE_INT, 32L, "$getWorkflowResult_timeoutSeconds");
}
