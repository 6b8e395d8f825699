/*
 * Holds one shared function-pointer value that binds the $waitForResult_T$lambda4$ wrapper in
 * $6functions to its declared function type, passing null and true as the remaining constructor
 * arguments.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$6functions;

import io.ballerina.runtime.internal.values.FPValue;

public class $waitForResult_T {

    public static FPValue v =
            new FPValue(
                    $6functions::$waitForResult_T$lambda4$,
                    ballerina.workflow._1.constants.function_types.$waitForResult_T.v,
                    null,
                    true);

    private $waitForResult_T() {}
}
