/*
 * Wraps the ReviewDecisionRecord completedAs adapter from $3workflow in one static function value
 * that is built during class initialization.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.internal.values.FPValue;

public class $ReviewDecisionRecord_$r$ReviewDecisionRecord$r$completedAs {

    private $ReviewDecisionRecord_$r$ReviewDecisionRecord$r$completedAs() {}

    /**
     * Invoking this value passes the strand as args[0] to lambda2, which returns its $generated0
     * callee's result unchanged.
     */
    public static FPValue reviewDecisionRecordCompletedAsFunction = new FPValue($3workflow::$ReviewDecisionRecord_$r$ReviewDecisionRecord$r$completedAs$lambda2$, ballerina.workflow._1.constants.function_types.$ReviewDecisionRecord_$r$ReviewDecisionRecord$r$completedAs.v, null, true);
}
