/*
 * Holds one shared Ballerina function value that wraps lambda82 of $3workflow, built once when the
 * class loads.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.internal.values.FPValue;

public class $AgentUserMessage_$r$AgentUserMessage$r$role {

    private $AgentUserMessage_$r$AgentUserMessage$r$role() {}

    /**
     * Its type is the v constant of the same-named function_types class, so the lambda and the
     * type must change together.
     */
    public static FPValue value = new FPValue($3workflow::$AgentUserMessage_$r$AgentUserMessage$r$role$lambda82$, ballerina.workflow._1.constants.function_types.$AgentUserMessage_$r$AgentUserMessage$r$role.v, null, true);
}
