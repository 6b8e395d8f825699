/*
 * Exposes the AgentToolDef gated adapter, lambda75, as one shared function value built during
 * class initialization.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.internal.values.FPValue;

public class AgentToolDefGated {

    private AgentToolDefGated() {}

    public static FPValue value = new FPValue($3workflow::$AgentToolDef_$r$AgentToolDef$r$gated$lambda75$, ballerina.workflow._1.constants.function_types.$AgentToolDef_$r$AgentToolDef$r$gated.v, null, true);
}
