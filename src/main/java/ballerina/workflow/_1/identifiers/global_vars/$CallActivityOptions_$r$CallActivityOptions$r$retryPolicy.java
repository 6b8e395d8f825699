/*
 * Keeps one Ballerina function value for the CallActivityOptions retryPolicy lambda, lambda0 of
 * $3workflow, created once at class load.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.internal.values.FPValue;

public class $CallActivityOptions_$r$CallActivityOptions$r$retryPolicy {

    private $CallActivityOptions_$r$CallActivityOptions$r$retryPolicy() {}

    /**
     * Paired with the v constant of the matching function_types class, which gives the value its
     * function type.
     */
    public static FPValue value = new FPValue($3workflow::$CallActivityOptions_$r$CallActivityOptions$r$retryPolicy$lambda0$, ballerina.workflow._1.constants.function_types.$CallActivityOptions_$r$CallActivityOptions$r$retryPolicy.v, null, true);
}
