/*
 * Wraps the ReviewRejectedDetail feedback adapter, lambda7, as a shared function value, separate
 * from the ReviewDecisionRecord feedback holder.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.internal.values.FPValue;

public class $ReviewRejectedDetail_$r$ReviewRejectedDetail$r$feedback {

    private $ReviewRejectedDetail_$r$ReviewRejectedDetail$r$feedback() {}

    /**
     * The field name includes the record name, so it cannot be confused with
     * reviewDecisionRecordFeedbackFunction.
     */
    public static FPValue reviewRejectedDetailFeedbackFunction = new FPValue($3workflow::$ReviewRejectedDetail_$r$ReviewRejectedDetail$r$feedback$lambda7$, ballerina.workflow._1.constants.function_types.$ReviewRejectedDetail_$r$ReviewRejectedDetail$r$feedback.v, null, true);
}
