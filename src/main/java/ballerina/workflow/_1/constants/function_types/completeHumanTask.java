/*
 * Defines in the static field v the runtime function type of completeHumanTask. It takes a task
 * workflow id string and an anydata result, and returns OptionalErrorUnion.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.Tuple8OrNullUnion;
import ballerina.workflow.constants.union_types.OptionalErrorUnion;
import ballerina.workflow.constants.union_types.NullableStringUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class completeHumanTask {

    /**
     * callerRoles and userId are both defaultable, each with its own default function, so a call
     * may give only taskWorkflowId and result. callerRoles is typed Tuple8OrNullUnion and userId
     * NullableStringUnion.
     */
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[]{new Parameter("taskWorkflowId", false, null, PredefinedTypes.TYPE_STRING), new Parameter("result", false, null, PredefinedTypes.TYPE_ANYDATA), new Parameter("callerRoles", true, "$completeHumanTask_callerRoles", Tuple8OrNullUnion.get()), new Parameter("userId", true, "$completeHumanTask_userId", NullableStringUnion.get())}, null, OptionalErrorUnion.get(), 536870944L, "completeHumanTask");
}
