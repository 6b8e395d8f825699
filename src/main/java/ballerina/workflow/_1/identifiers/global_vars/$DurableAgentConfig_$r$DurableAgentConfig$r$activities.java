/*
 * Keeps one static function value for the DurableAgentConfig activities lambda, lambda46 of
 * $3workflow, built once when the class loads.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.internal.values.FPValue;

public class $DurableAgentConfig_$r$DurableAgentConfig$r$activities {

    private $DurableAgentConfig_$r$DurableAgentConfig$r$activities() {}

    /**
     * Its function type is the v constant of the matching function_types class, so the lambda and
     * the type must change together.
     */
    public static FPValue value = new FPValue($3workflow::$DurableAgentConfig_$r$DurableAgentConfig$r$activities$lambda46$, ballerina.workflow._1.constants.function_types.$DurableAgentConfig_$r$DurableAgentConfig$r$activities.v, null, true);
}
