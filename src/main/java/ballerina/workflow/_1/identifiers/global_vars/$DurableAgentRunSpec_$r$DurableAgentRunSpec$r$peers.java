/*
 * Holds one shared Ballerina function value wrapping lambda17 of $3workflow, named after the peers
 * field of DurableAgentRunSpec.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.internal.values.FPValue;

public class $DurableAgentRunSpec_$r$DurableAgentRunSpec$r$peers {

    private $DurableAgentRunSpec_$r$DurableAgentRunSpec$r$peers() {}

    /**
     * Typed by the v constant of the same-named function_types class and created at class load.
     */
    public static FPValue value = new FPValue($3workflow::$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$peers$lambda17$, ballerina.workflow._1.constants.function_types.$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$peers.v, null, true);
}
