/*
 * Holds a parameterless function signature returning RunningInstancePolicyUnionType, kept in one
 * static field.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.RunningInstancePolicyUnionType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Takes no parameters and returns RunningInstancePolicyUnionType. The produced value must fit runWithId's
 * ifRunning argument type.
 */
public class $runWithId_ifRunning {

    /**
     * RunningInstancePolicyUnionType.get() is read once when the class initializes; every reader
     * of v gets this one object.
     */
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[0], null, RunningInstancePolicyUnionType.get(), 32L, "$runWithId_ifRunning");
}
