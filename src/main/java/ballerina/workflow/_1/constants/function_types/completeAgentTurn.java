package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.OptionalErrorUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * nativeContext comes before the answered flag. The return type reuses OptionalErrorUnion, the
 * same union the module lifecycle types return.
 */
public class completeAgentTurn {

    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[]{new Parameter("nativeContext", false, null, PredefinedTypes.TYPE_HANDLE), new Parameter("answered", false, null, PredefinedTypes.TYPE_BOOLEAN)}, null, OptionalErrorUnion.get(), 536870944L, "completeAgentTurn");
}
