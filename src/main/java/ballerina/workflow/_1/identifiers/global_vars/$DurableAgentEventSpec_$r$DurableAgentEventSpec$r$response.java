/*
 * Holds one shared Ballerina function value wrapping lambda30 of $3workflow, named after the
 * response field of DurableAgentEventSpec.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.internal.values.FPValue;

public class $DurableAgentEventSpec_$r$DurableAgentEventSpec$r$response {

    /**
     * Private and empty, so only the static field below is used.
     */
    private $DurableAgentEventSpec_$r$DurableAgentEventSpec$r$response() {}

    /**
     * Its function type is the v constant of the matching function_types class.
     */
    public static FPValue value = new FPValue($3workflow::$DurableAgentEventSpec_$r$DurableAgentEventSpec$r$response$lambda30$, ballerina.workflow._1.constants.function_types.$DurableAgentEventSpec_$r$DurableAgentEventSpec$r$response.v, null, true);
}
