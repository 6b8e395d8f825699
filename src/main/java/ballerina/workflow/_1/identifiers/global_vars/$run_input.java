/*
 * Holds one static function value that wraps the $6functions lambda with its function_types
 * constant. It is created once at class initialization.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$6functions;

import io.ballerina.runtime.internal.values.FPValue;

public class $run_input {

    private $run_input() {}

    public static FPValue v = new FPValue($6functions::$run_input$lambda9$, ballerina.workflow._1.constants.function_types.$run_input.v, null, true);
}
