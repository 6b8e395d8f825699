/*
 * Holds the signature of a parameterless function whose result is ClosedInstancePolicyUnion, as
 * one shared static FunctionType.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.ClosedInstancePolicyUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Takes no parameters and returns ClosedInstancePolicyUnion, the type of runWithId's ifClosed argument, so the
 * default matches what callers may pass.
 */
public class $runWithId_ifClosed {

    /**
     * ClosedInstancePolicyUnion.get() is called once at class initialization, so this type keeps
     * whatever union that call returned.
     */
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[0], null, ClosedInstancePolicyUnion.get(), 32L, "$runWithId_ifClosed");
}
