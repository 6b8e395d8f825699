/*
 * Exposes the AgentFunctionMessage role adapter, lambda77, as one shared function value. It is
 * distinct from the assistant and system role holders.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.internal.values.FPValue;

public class AgentFunctionMessageRole {

    private AgentFunctionMessageRole() {}

    public static FPValue value = new FPValue($3workflow::$AgentFunctionMessage_$r$AgentFunctionMessage$r$role$lambda77$, ballerina.workflow._1.constants.function_types.$AgentFunctionMessage_$r$AgentFunctionMessage$r$role.v, null, true);
}
