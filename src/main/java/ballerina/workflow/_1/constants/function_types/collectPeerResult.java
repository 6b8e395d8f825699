package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.AnydataOrErrorType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Unlike most functions here, it takes no nativeContext handle; only the childId string is passed.
 * It returns AnydataOrErrorType.
 */
public class collectPeerResult {

    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[]{new Parameter("childId", false, null, PredefinedTypes.TYPE_STRING)}, null, AnydataOrErrorType.get(), 536870944L, "collectPeerResult");
}
