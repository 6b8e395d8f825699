/*
 * Exposes the ActivityDecl retryPolicy adapter, lambda71, as a shared function value, typed by the
 * matching function_types constant.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.internal.values.FPValue;

public class ActivityDeclRetryPolicy {

    private ActivityDeclRetryPolicy() {}

    /**
     * Not tied to the CallActivityOptions retryPolicy adapter, lambda0.
     */
    public static FPValue value = new FPValue($3workflow::$ActivityDecl_$r$ActivityDecl$r$retryPolicy$lambda71$, ballerina.workflow._1.constants.function_types.$ActivityDecl_$r$ActivityDecl$r$retryPolicy.v, null, true);
}
