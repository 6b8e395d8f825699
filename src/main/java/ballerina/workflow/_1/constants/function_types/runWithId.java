/*
 * Builds the runtime function type for runWithId when the class is initialized and stores it in v.
 * The first two parameters, a function-typed processFunction and an instanceId string, are
 * required. The last three are defaultable, and each names its own default-value function. The
 * return type is StringOrInstanceAlreadyExistsErrorUnion.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.ClosedInstancePolicyUnion;
import ballerina.workflow.constants.union_types.RunningInstancePolicyUnionType;
import ballerina.workflow.constants.union_types.StringOrInstanceAlreadyExistsErrorUnion;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class runWithId {
    public static FunctionType v;

    static {
        Module module = WorkflowModule.module;
        Parameter[] parameters = new Parameter[5];
        parameters[0] = new Parameter("processFunction", false, null, new BFunctionType(WorkflowModule.module, 549755813889L));
        parameters[1] = new Parameter("instanceId", false, null, PredefinedTypes.TYPE_STRING);
        parameters[2] = new Parameter("input", true, "$runWithId_input", PredefinedTypes.TYPE_ANYDATA);
        // The two policy parameters take union types, RunningInstancePolicyUnionType and
        // ClosedInstancePolicyUnion, rather than strings.
        parameters[3] = new Parameter("ifRunning", true, "$runWithId_ifRunning", RunningInstancePolicyUnionType.get());
        parameters[4] = new Parameter("ifClosed", true, "$runWithId_ifClosed", ClosedInstancePolicyUnion.get());
        // The return type differs from run's, which is StringOrErrorUnion.
        v = new BFunctionType(module, parameters, null, StringOrInstanceAlreadyExistsErrorUnion.get(), 536870944, "runWithId");
    }
}
