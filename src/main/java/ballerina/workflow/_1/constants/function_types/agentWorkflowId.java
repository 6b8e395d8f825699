package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.StringOrErrorUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Only the nativeContext handle is passed. The result is StringOrErrorUnion, the same union
 * that awaitAgentToolReview returns.
 */
public class agentWorkflowId {

    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[]{new Parameter("nativeContext", false, null, PredefinedTypes.TYPE_HANDLE)}, null, StringOrErrorUnion.get(), 536870944L, "agentWorkflowId");
}
