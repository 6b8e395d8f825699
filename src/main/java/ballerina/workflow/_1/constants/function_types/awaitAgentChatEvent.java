package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.AnydataOrErrorType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Like agentWorkflowId, it needs only the nativeContext handle, but it returns
 * AnydataOrErrorType. No argument is optional.
 */
public class awaitAgentChatEvent {

    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[]{new Parameter("nativeContext", false, null, PredefinedTypes.TYPE_HANDLE)}, null, AnydataOrErrorType.get(), 536870944L, "awaitAgentChatEvent");
}
