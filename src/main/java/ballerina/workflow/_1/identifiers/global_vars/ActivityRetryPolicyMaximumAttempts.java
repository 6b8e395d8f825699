/*
 * Wraps the ActivityRetryPolicy maximumAttempts adapter, lambda14, as one shared function value
 * typed by the matching constant.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.internal.values.FPValue;

public class ActivityRetryPolicyMaximumAttempts {

    private ActivityRetryPolicyMaximumAttempts() {}

    /**
     * A value of zero or a negative value from the callee is passed back as it is.
     */
    public static FPValue value = new FPValue($3workflow::$ActivityRetryPolicy_$r$ActivityRetryPolicy$r$maximumAttempts$lambda14$, ballerina.workflow._1.constants.function_types.$ActivityRetryPolicy_$r$ActivityRetryPolicy$r$maximumAttempts.v, null, true);
}
