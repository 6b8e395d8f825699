/*
 * Holds the $moduleInit signature as one static function type value that every reader shares.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.constants.union_types.OptionalErrorUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Same shape as moduleExecute: a null module, no parameters and an OptionalErrorUnion result.
 * Only the name differs.
 */
public class $moduleInit {

    /**
     * v is assigned during class initialization, which also triggers OptionalErrorUnion.get();
     * later reads return the same object.
     */
    public static FunctionType v = new BFunctionType(null, new Parameter[0], null, OptionalErrorUnion.get(), 32L, "$moduleInit");
}
