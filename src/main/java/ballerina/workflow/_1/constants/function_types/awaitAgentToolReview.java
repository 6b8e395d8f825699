package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.StringOrErrorUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * argsJson is typed as a plain string, unlike the json payload of awaitAgentHumanTask. The return
 * type is StringOrErrorUnion, shared with agentWorkflowId.
 */
public class awaitAgentToolReview {

    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[]{new Parameter("nativeContext", false, null, PredefinedTypes.TYPE_HANDLE), new Parameter("toolName", false, null, PredefinedTypes.TYPE_STRING), new Parameter("argsJson", false, null, PredefinedTypes.TYPE_STRING)}, null, StringOrErrorUnion.get(), 536870944L, "awaitAgentToolReview");
}
