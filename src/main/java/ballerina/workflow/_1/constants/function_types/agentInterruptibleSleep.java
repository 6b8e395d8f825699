package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.BooleanOrErrorUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Parameters are positional: the nativeContext handle comes first, then millis as an int. Swapping
 * them would break callers. The result is BooleanOrErrorUnion.
 */
public class agentInterruptibleSleep {

    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[]{new Parameter("nativeContext", false, null, PredefinedTypes.TYPE_HANDLE), new Parameter("millis", false, null, PredefinedTypes.TYPE_INT)}, null, BooleanOrErrorUnion.get(), 536870944L, "agentInterruptibleSleep");
}
