/*
 * Exposes the AgentAssistantMessage content adapter, lambda79, as one shared function value
 * created during class initialization.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.internal.values.FPValue;

public class AgentAssistantMessageContent {

    private AgentAssistantMessageContent() {}

    /**
     * Separate from AgentFunctionMessageContent, which wraps lambda76.
     */
    public static FPValue value = new FPValue($3workflow::$AgentAssistantMessage_$r$AgentAssistantMessage$r$content$lambda79$, ballerina.workflow._1.constants.function_types.$AgentAssistantMessage_$r$AgentAssistantMessage$r$content.v, null, true);
}
