/*
 * Holds one static function value that wraps the $6functions lambda with its function_types
 * constant. It is built once at class initialization.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$6functions;

import io.ballerina.runtime.internal.values.FPValue;

public class $getResult_T {

    private $getResult_T() {}

    public static FPValue v = new FPValue($6functions::$getResult_T$lambda5$, ballerina.workflow._1.constants.function_types.$getResult_T.v, null, true);
}
