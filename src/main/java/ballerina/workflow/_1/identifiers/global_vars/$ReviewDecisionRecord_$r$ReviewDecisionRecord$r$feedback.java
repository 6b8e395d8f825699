/*
 * Wraps the ReviewDecisionRecord feedback adapter, lambda5, as a shared function value. It is
 * distinct from the ReviewRejectedDetail feedback holder.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.internal.values.FPValue;

public class $ReviewDecisionRecord_$r$ReviewDecisionRecord$r$feedback {

    private $ReviewDecisionRecord_$r$ReviewDecisionRecord$r$feedback() {}

    /**
     * Typed by the function_types constant of the same name as this class.
     */
    public static FPValue reviewDecisionRecordFeedbackFunction = new FPValue($3workflow::$ReviewDecisionRecord_$r$ReviewDecisionRecord$r$feedback$lambda5$, ballerina.workflow._1.constants.function_types.$ReviewDecisionRecord_$r$ReviewDecisionRecord$r$feedback.v, null, true);
}
