/*
 * Wraps the HumanTaskRejectedDetail details adapter, lambda13, as one shared function value
 * created when the class initializes.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.internal.values.FPValue;

public class HumanTaskRejectedDetailDetails {

    private HumanTaskRejectedDetailDetails() {}

    /**
     * The result of the details callee comes back unchanged, whatever shape it has.
     */
    public static FPValue humanTaskRejectedDetailDetailsFunction = new FPValue($3workflow::$HumanTaskRejectedDetail_$r$HumanTaskRejectedDetail$r$details$lambda13$, ballerina.workflow._1.constants.function_types.$HumanTaskRejectedDetail_$r$HumanTaskRejectedDetail$r$details.v, null, true);
}
