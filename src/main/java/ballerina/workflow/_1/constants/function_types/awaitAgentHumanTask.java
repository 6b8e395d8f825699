package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.AnydataOrErrorType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Three required parameters in fixed order: the nativeContext handle, a taskName string and a json
 * payload. It returns AnydataOrErrorType, like awaitAgentEvent.
 */
public class awaitAgentHumanTask {

    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[]{new Parameter("nativeContext", false, null, PredefinedTypes.TYPE_HANDLE), new Parameter("taskName", false, null, PredefinedTypes.TYPE_STRING), new Parameter("payload", false, null, PredefinedTypes.TYPE_JSON)}, null, AnydataOrErrorType.get(), 536870944L, "awaitAgentHumanTask");
}
