/*
 * Holds one static function value that pairs the $6functions lambda with its function_types
 * constant. It is built once at class initialization and then shared.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$6functions;

import io.ballerina.runtime.internal.values.FPValue;

public class $completeHumanTask_callerRoles {

    private $completeHumanTask_callerRoles() {}

    public static FPValue v = new FPValue($6functions::$completeHumanTask_callerRoles$lambda1$, ballerina.workflow._1.constants.function_types.$completeHumanTask_callerRoles.v, null, true);
}
