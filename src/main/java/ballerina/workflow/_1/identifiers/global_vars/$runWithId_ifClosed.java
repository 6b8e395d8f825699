/*
 * Holds one static function value that pairs the $6functions lambda with its function_types
 * constant. It is created at class initialization.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$6functions;

import io.ballerina.runtime.internal.values.FPValue;

public class $runWithId_ifClosed {

    private $runWithId_ifClosed() {}

    public static FPValue v = new FPValue($6functions::$runWithId_ifClosed$lambda6$, ballerina.workflow._1.constants.function_types.$runWithId_ifClosed.v, null, true);
}
