/*
 * Builds the function type of a function that takes a workflowId string and an int timeoutSeconds,
 * both required, and returns AnydataOrErrorType; the static block runs once and keeps the type in
 * v.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.AnydataOrErrorType;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getWorkflowResultNative
{
    public static FunctionType v;

    static  {
        Module module = WorkflowModule.module;
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter("workflowId", false, null,
                PredefinedTypes.TYPE_STRING);
        // Unlike in getWorkflowResult, this parameter is required here, so every call must pass
        // the timeout explicitly.
        parameters[1] = new Parameter("timeoutSeconds", false, null,
                PredefinedTypes.TYPE_INT);
        v = new BFunctionType(module, parameters, null,
                AnydataOrErrorType.get(), 536870944L,
                "getWorkflowResultNative");
    }

}
