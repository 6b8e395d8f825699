/*
 * Holds one static function value that wraps the $6functions lambda with its declared
 * function_types constant. It is created once at class initialization.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$6functions;

import io.ballerina.runtime.internal.values.FPValue;

public class $completeHumanTask_userId {

    private $completeHumanTask_userId() {}

    public static FPValue v = new FPValue($6functions::$completeHumanTask_userId$lambda0$, ballerina.workflow._1.constants.function_types.$completeHumanTask_userId.v, null, true);
}
