/*
 * Exposes the AgentSystemMessage role adapter, lambda83, as one shared function value typed by its
 * function_types constant.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.internal.values.FPValue;

public class AgentSystemMessageRole {

    private AgentSystemMessageRole() {}

    public static FPValue value = new FPValue($3workflow::$AgentSystemMessage_$r$AgentSystemMessage$r$role$lambda83$, ballerina.workflow._1.constants.function_types.$AgentSystemMessage_$r$AgentSystemMessage$r$role.v, null, true);
}
