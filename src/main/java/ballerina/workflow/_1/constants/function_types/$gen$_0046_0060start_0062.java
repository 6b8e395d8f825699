/*
 * Holds one shared parameterless function type that returns OptionalErrorUnion and has no owning
 * module.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.constants.union_types.OptionalErrorUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $gen$_0046_0060start_0062 {

    /**
     * Passes null as the module, as the init and stop variants do; only the name string differs
     * between the three.
     */
    public static FunctionType v = new BFunctionType(null, new Parameter[] {
    }, null, OptionalErrorUnion.get(), 32L, "$gen$&0046&0060start&0062");
}
