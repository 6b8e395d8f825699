/*
 * Holds one static function value that forwards to the ReviewDecisionRecord decidedBy adapter,
 * lambda4, in $3workflow.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.internal.values.FPValue;

public class $ReviewDecisionRecord_$r$ReviewDecisionRecord$r$decidedBy {

    private $ReviewDecisionRecord_$r$ReviewDecisionRecord$r$decidedBy() {}

    /**
     * The value is built once on first use of the class, and every caller shares that one
     * instance.
     */
    public static FPValue reviewDecisionRecordDecidedByFunction = new FPValue($3workflow::$ReviewDecisionRecord_$r$ReviewDecisionRecord$r$decidedBy$lambda4$, ballerina.workflow._1.constants.function_types.$ReviewDecisionRecord_$r$ReviewDecisionRecord$r$decidedBy.v, null, true);
}
