/*
 * Holds one static function value that pairs the $6functions lambda with its declared
 * function_types constant. It is built once and then shared.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$6functions;

import io.ballerina.runtime.internal.values.FPValue;

public class $runWithId_input {

    private $runWithId_input() {}

    public static FPValue v = new FPValue($6functions::$runWithId_input$lambda8$, ballerina.workflow._1.constants.function_types.$runWithId_input.v, null, true);
}
