/*
 * Exposes the AgentFunctionCall arguments adapter, lambda81, as one shared function value typed by
 * the matching function_types constant.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.internal.values.FPValue;

public class AgentFunctionCallArguments {

    private AgentFunctionCallArguments() {}

    public static FPValue value = new FPValue($3workflow::$AgentFunctionCall_$r$AgentFunctionCall$r$arguments$lambda81$, ballerina.workflow._1.constants.function_types.$AgentFunctionCall_$r$AgentFunctionCall$r$arguments.v, null, true);
}
