/*
 * Wraps the ReviewDecisionRecord decidedAt adapter in one static function value, typed by the
 * function_types constant that shares this class's name.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.internal.values.FPValue;

public class $ReviewDecisionRecord_$r$ReviewDecisionRecord$r$decidedAt {

    private $ReviewDecisionRecord_$r$ReviewDecisionRecord$r$decidedAt() {}

    /**
     * The method reference must match the adapter's full name, lambda suffix included, or this
     * line stops compiling.
     */
    public static FPValue reviewDecisionRecordDecidedAtFunction = new FPValue($3workflow::$ReviewDecisionRecord_$r$ReviewDecisionRecord$r$decidedAt$lambda3$, ballerina.workflow._1.constants.function_types.$ReviewDecisionRecord_$r$ReviewDecisionRecord$r$decidedAt.v, null, true);
}
