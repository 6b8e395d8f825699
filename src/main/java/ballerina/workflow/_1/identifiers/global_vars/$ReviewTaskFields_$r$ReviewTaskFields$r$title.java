/*
 * Holds one static function value that pairs the $3workflow lambda with its declared type from the
 * function_types constants. The value is created once, when this class is first initialized.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.internal.values.FPValue;

public class $ReviewTaskFields_$r$ReviewTaskFields$r$title {

    private $ReviewTaskFields_$r$ReviewTaskFields$r$title() {}

    public static FPValue function = new FPValue($3workflow::$ReviewTaskFields_$r$ReviewTaskFields$r$title$lambda70$, ballerina.workflow._1.constants.function_types.$ReviewTaskFields_$r$ReviewTaskFields$r$title.v, null, true);
}
