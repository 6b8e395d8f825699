/*
 * Keeps one static Ballerina function value for the DurableAgentRunSpec maxEventWaits lambda,
 * lambda23 of $3workflow, built once when the class loads.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.internal.values.FPValue;

public class $DurableAgentRunSpec_$r$DurableAgentRunSpec$r$maxEventWaits {

    private $DurableAgentRunSpec_$r$DurableAgentRunSpec$r$maxEventWaits() {}

    /**
     * Its type is the v constant of the matching function_types class, so the lambda and the type
     * must change together.
     */
    public static FPValue value = new FPValue($3workflow::$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$maxEventWaits$lambda23$, ballerina.workflow._1.constants.function_types.$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$maxEventWaits.v, null, true);
}
