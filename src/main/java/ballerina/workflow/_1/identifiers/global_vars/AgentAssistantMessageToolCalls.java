/*
 * Exposes the AgentAssistantMessage toolCalls adapter, lambda78, as one shared function value
 * created during class initialization.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.internal.values.FPValue;

public class AgentAssistantMessageToolCalls {

    private AgentAssistantMessageToolCalls() {}

    /**
     * The adapter forwards only the strand, with no tool-call data.
     */
    public static FPValue value = new FPValue($3workflow::$AgentAssistantMessage_$r$AgentAssistantMessage$r$toolCalls$lambda78$, ballerina.workflow._1.constants.function_types.$AgentAssistantMessage_$r$AgentAssistantMessage$r$toolCalls.v, null, true);
}
