/*
 * Holds one static Ballerina function value for the AutoRetry retryBackoff lambda, lambda55,
 * created when the class loads.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.internal.values.FPValue;

public class $AutoRetry_$r$AutoRetry$r$retryBackoff {

    private $AutoRetry_$r$AutoRetry$r$retryBackoff() {}

    /**
     * Its type is the v constant of the same-named function_types class; the last two arguments
     * are fixed as null and true.
     */
    public static FPValue value = new FPValue($3workflow::$AutoRetry_$r$AutoRetry$r$retryBackoff$lambda55$, ballerina.workflow._1.constants.function_types.$AutoRetry_$r$AutoRetry$r$retryBackoff.v, null, true);
}
