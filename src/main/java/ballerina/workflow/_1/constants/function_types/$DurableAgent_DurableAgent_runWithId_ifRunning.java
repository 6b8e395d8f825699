/*
 * Gives v a zero-parameter function type returning the union from
 * RunningInstancePolicyUnionType.get(), called once during class initialization, with the class
 * name as the type's name.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.RunningInstancePolicyUnionType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $DurableAgent_DurableAgent_runWithId_ifRunning {
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[0], null, RunningInstancePolicyUnionType.get(), 32, "$DurableAgent_DurableAgent_runWithId_ifRunning");
}
