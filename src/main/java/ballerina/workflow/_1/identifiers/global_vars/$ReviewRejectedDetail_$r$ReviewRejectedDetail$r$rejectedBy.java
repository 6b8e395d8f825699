/*
 * Holds one shared function value that forwards to lambda6, the ReviewRejectedDetail rejectedBy
 * adapter in $3workflow.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.internal.values.FPValue;

public class $ReviewRejectedDetail_$r$ReviewRejectedDetail$r$rejectedBy {

    private $ReviewRejectedDetail_$r$ReviewRejectedDetail$r$rejectedBy() {}

    /**
     * Built at class initialization. The lambda number, 6, is part of the referenced method's name
     * and must stay in step with it.
     */
    public static FPValue reviewRejectedDetailRejectedByFunction = new FPValue($3workflow::$ReviewRejectedDetail_$r$ReviewRejectedDetail$r$rejectedBy$lambda6$, ballerina.workflow._1.constants.function_types.$ReviewRejectedDetail_$r$ReviewRejectedDetail$r$rejectedBy.v, null, true);
}
