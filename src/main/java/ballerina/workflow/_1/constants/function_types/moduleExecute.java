package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.constants.union_types.ModuleInitResultUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * No module is attached, unlike the function types that take WorkflowModule.module. It takes
 * nothing and returns ModuleInitResultUnion.
 */
public class moduleExecute {

    public static FunctionType functionType = new BFunctionType(null, new Parameter[0], null, ModuleInitResultUnion.get(), 32L, "$moduleExecute");
}
