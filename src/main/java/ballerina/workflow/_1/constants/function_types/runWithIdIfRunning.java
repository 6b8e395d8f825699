package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.IfRunningUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Takes no parameters and returns IfRunningUnion. The produced value must fit runWithId's
 * ifRunning argument type.
 */
public class runWithIdIfRunning {

    public static FunctionType functionType = new BFunctionType(WorkflowModule.module, new Parameter[0], null, IfRunningUnion.get(), 32L, "$runWithId_ifRunning");
}
