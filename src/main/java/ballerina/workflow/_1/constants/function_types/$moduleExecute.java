/*
 * Keeps the $moduleExecute signature as a single static function type, created when the class is
 * first initialized.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.constants.union_types.OptionalErrorUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * No module is attached, unlike the function types that take WorkflowModule.module. It takes
 * nothing and returns OptionalErrorUnion.
 */
public class $moduleExecute {

    /**
     * OptionalErrorUnion.get() is read just once, during class initialization, so v holds the type
     * it returned from then on.
     */
    public static FunctionType v = new BFunctionType(null, new Parameter[0], null, OptionalErrorUnion.get(), 32L, "$moduleExecute");
}
