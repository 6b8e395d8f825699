/*
 * Builds the function type of a function that takes a workflowId string and a defaultable int
 * timeoutSeconds and returns AnydataOrErrorType, and stores it in v once at class initialization.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.AnydataOrErrorType;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getWorkflowResult
{
    public static FunctionType v;

    static  {
        Module module = WorkflowModule.module;
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter("workflowId", false, null,
                PredefinedTypes.TYPE_STRING);
        // timeoutSeconds is defaultable, so an omitted value is supplied by the function named
        // $getWorkflowResult_timeoutSeconds. getWorkflowResultNative declares the same parameter
        // as required.
        parameters[1] = new Parameter("timeoutSeconds", true,
                "$getWorkflowResult_timeoutSeconds",
                PredefinedTypes.TYPE_INT);
        v = new BFunctionType(module, parameters, null,
                AnydataOrErrorType.get(), 536870944L,
                "getWorkflowResult");
    }

}
