/*
 * Keeps one static Ballerina function value for the DurableAgentHumanTaskSpec taskInputType
 * lambda, lambda26 of $3workflow, created once and shared by every reader.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.internal.values.FPValue;

public class $DurableAgentHumanTaskSpec_$r$DurableAgentHumanTaskSpec$r$taskInputType {

    private $DurableAgentHumanTaskSpec_$r$DurableAgentHumanTaskSpec$r$taskInputType() {}

    /**
     * Its type is the v constant of the same-named function_types class, so the lambda and the
     * type must change together.
     */
    public static FPValue value = new FPValue($3workflow::$DurableAgentHumanTaskSpec_$r$DurableAgentHumanTaskSpec$r$taskInputType$lambda26$, ballerina.workflow._1.constants.function_types.$DurableAgentHumanTaskSpec_$r$DurableAgentHumanTaskSpec$r$taskInputType.v, null, true);
}
