/*
 * Holds in v a function type with no parameters and a null rest type whose return type is whatever
 * ClosedInstancePolicyUnion.get() returns at class initialization, named after this class.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.ClosedInstancePolicyUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $DurableAgent_DurableAgent_runWithId_ifClosed {
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[0], null, ClosedInstancePolicyUnion.get(), 32, "$DurableAgent_DurableAgent_runWithId_ifClosed");
}
