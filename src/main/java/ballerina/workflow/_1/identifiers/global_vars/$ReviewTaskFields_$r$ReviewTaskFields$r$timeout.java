/*
 * Exposes the ReviewTaskFields timeout adapter, lambda68, as one static function value created
 * when the class first initializes.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.internal.values.FPValue;

public class $ReviewTaskFields_$r$ReviewTaskFields$r$timeout {

    private $ReviewTaskFields_$r$ReviewTaskFields$r$timeout() {}

    /**
     * Typed by the function_types constant that carries the same name as this class.
     */
    public static FPValue reviewTaskFieldsTimeoutFunction = new FPValue($3workflow::$ReviewTaskFields_$r$ReviewTaskFields$r$timeout$lambda68$, ballerina.workflow._1.constants.function_types.$ReviewTaskFields_$r$ReviewTaskFields$r$timeout.v, null, true);
}
