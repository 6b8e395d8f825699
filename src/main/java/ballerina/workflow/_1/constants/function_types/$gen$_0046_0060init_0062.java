/*
 * Holds one shared parameterless function type that returns OptionalErrorUnion and has no owning
 * module.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.constants.union_types.OptionalErrorUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $gen$_0046_0060init_0062 {

    /**
     * The module argument is null here, unlike the workflow-module siblings, and
     * OptionalErrorUnion.get() is read when this class initializes.
     */
    public static FunctionType v = new BFunctionType(null, new Parameter[] {
    }, null, OptionalErrorUnion.get(), 32L, "$gen$&0046&0060init&0062");
}
