/*
 * Wraps the HumanTaskRejectedDetail rejectedBy adapter, lambda12, as one shared function value. It
 * is distinct from the ReviewRejectedDetail rejectedBy holder.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.internal.values.FPValue;

public class HumanTaskRejectedDetailRejectedBy {

    private HumanTaskRejectedDetailRejectedBy() {}

    /**
     * Typed by the function_types constant that shares this class's name.
     */
    public static FPValue humanTaskRejectedDetailRejectedByFunction = new FPValue($3workflow::$HumanTaskRejectedDetail_$r$HumanTaskRejectedDetail$r$rejectedBy$lambda12$, ballerina.workflow._1.constants.function_types.$HumanTaskRejectedDetail_$r$HumanTaskRejectedDetail$r$rejectedBy.v, null, true);
}
