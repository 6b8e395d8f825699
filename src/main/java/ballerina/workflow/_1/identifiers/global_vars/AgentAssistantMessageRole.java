/*
 * Exposes the AgentAssistantMessage role adapter, lambda80, as one shared function value typed by
 * the matching function_types constant.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.internal.values.FPValue;

public class AgentAssistantMessageRole {

    private AgentAssistantMessageRole() {}

    public static FPValue value = new FPValue($3workflow::$AgentAssistantMessage_$r$AgentAssistantMessage$r$role$lambda80$, ballerina.workflow._1.constants.function_types.$AgentAssistantMessage_$r$AgentAssistantMessage$r$role.v, null, true);
}
