/*
 * Declares the runtime function type of awaitAgentEvent in the static field v, created once when
 * the class loads and registered under WorkflowModule.module.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.AnydataOrErrorType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Two required parameters, nativeContext then eventName. The AnydataOrErrorType result type is
 * shared with awaitAgentHumanTask and collectPeerResult.
 */
public class awaitAgentEvent {

    /**
     * Callers pass arguments in the order of this array, and neither parameter can be left out
     * because each has false and a null default name; the null after the array means no rest
     * parameter.
     */
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[]{new Parameter("nativeContext", false, null, PredefinedTypes.TYPE_HANDLE), new Parameter("eventName", false, null, PredefinedTypes.TYPE_STRING)}, null, AnydataOrErrorType.get(), 536870944L, "awaitAgentEvent");
}
