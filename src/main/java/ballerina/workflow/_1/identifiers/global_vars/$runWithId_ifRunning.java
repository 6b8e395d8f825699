/*
 * Holds one static function value that wraps the $6functions lambda with its matching
 * function_types constant. It is built once at initialization.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$6functions;

import io.ballerina.runtime.internal.values.FPValue;

public class $runWithId_ifRunning {

    private $runWithId_ifRunning() {}

    public static FPValue v = new FPValue($6functions::$runWithId_ifRunning$lambda7$, ballerina.workflow._1.constants.function_types.$runWithId_ifRunning.v, null, true);
}
