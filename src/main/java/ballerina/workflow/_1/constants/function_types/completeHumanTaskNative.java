package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.HumanTaskNativeResultUnion;
import ballerina.workflow.constants.union_types.NativeCallerRolesUnion;
import ballerina.workflow.constants.union_types.UserIdUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Same four parameters as completeHumanTask, but all are required and callerRoles uses
 * NativeCallerRolesUnion. The result is HumanTaskNativeResultUnion rather than
 * ModuleInitResultUnion.
 */
public class completeHumanTaskNative {

    public static FunctionType functionType = new BFunctionType(WorkflowModule.module, new Parameter[]{new Parameter("taskWorkflowId", false, null, PredefinedTypes.TYPE_STRING), new Parameter("result", false, null, PredefinedTypes.TYPE_ANYDATA), new Parameter("callerRoles", false, null, NativeCallerRolesUnion.get()), new Parameter("userId", false, null, UserIdUnion.get())}, null, HumanTaskNativeResultUnion.get(), 536870944L, "completeHumanTaskNative");
}
