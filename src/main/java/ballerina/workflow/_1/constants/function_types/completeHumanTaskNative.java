/*
 * Defines in the static field v the runtime function type of completeHumanTaskNative. It is
 * registered under WorkflowModule.module by that name, with the same flag value as the other
 * function types here.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.AnydataMapOrErrorUnion;
import ballerina.workflow.constants.union_types.Tuple9OrNullUnion;
import ballerina.workflow.constants.union_types.NullableStringUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Same four parameters as completeHumanTask, but all are required and callerRoles uses
 * Tuple9OrNullUnion. The result is AnydataMapOrErrorUnion rather than
 * OptionalErrorUnion.
 */
public class completeHumanTaskNative {

    /**
     * Every parameter has a false default flag and a null default name, so callers must supply all
     * four values in this order: taskWorkflowId, result, callerRoles, userId. The null after the
     * array means there is no rest parameter.
     */
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[]{new Parameter("taskWorkflowId", false, null, PredefinedTypes.TYPE_STRING), new Parameter("result", false, null, PredefinedTypes.TYPE_ANYDATA), new Parameter("callerRoles", false, null, Tuple9OrNullUnion.get()), new Parameter("userId", false, null, NullableStringUnion.get())}, null, AnydataMapOrErrorUnion.get(), 536870944L, "completeHumanTaskNative");
}
