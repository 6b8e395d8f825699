/*
 * Stores the $moduleStart signature as one shared static function type.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.constants.union_types.OptionalErrorUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Differs from moduleInit and moduleExecute only in its name string, $moduleStart. Parameters and
 * result are the same.
 */
public class $moduleStart {

    /**
     * The null rest type rules out variadic arguments and the empty Parameter array rules out
     * fixed ones, so calls take nothing.
     */
    public static FunctionType v = new BFunctionType(null, new Parameter[0], null, OptionalErrorUnion.get(), 32L, "$moduleStart");
}
