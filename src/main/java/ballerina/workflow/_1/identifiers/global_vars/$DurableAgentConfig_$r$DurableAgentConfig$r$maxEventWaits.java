/*
 * Keeps one static function value for the DurableAgentConfig maxEventWaits lambda, lambda39 of
 * $3workflow, created once and shared by all readers.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.internal.values.FPValue;

public class $DurableAgentConfig_$r$DurableAgentConfig$r$maxEventWaits {

    private $DurableAgentConfig_$r$DurableAgentConfig$r$maxEventWaits() {}

    /**
     * Typed by the v constant of the matching function_types class; the last two arguments are
     * fixed as null and true.
     */
    public static FPValue value = new FPValue($3workflow::$DurableAgentConfig_$r$DurableAgentConfig$r$maxEventWaits$lambda39$, ballerina.workflow._1.constants.function_types.$DurableAgentConfig_$r$DurableAgentConfig$r$maxEventWaits.v, null, true);
}
