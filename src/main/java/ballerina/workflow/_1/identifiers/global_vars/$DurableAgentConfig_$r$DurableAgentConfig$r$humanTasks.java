/*
 * Holds one shared function value wrapping lambda43 of $3workflow, named after the humanTasks
 * field of DurableAgentConfig.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.internal.values.FPValue;

public class $DurableAgentConfig_$r$DurableAgentConfig$r$humanTasks {

    /**
     * Private and empty, so the class exists only to carry its static field.
     */
    private $DurableAgentConfig_$r$DurableAgentConfig$r$humanTasks() {}

    /**
     * Its function type is the v constant of the matching function_types class.
     */
    public static FPValue value = new FPValue($3workflow::$DurableAgentConfig_$r$DurableAgentConfig$r$humanTasks$lambda43$, ballerina.workflow._1.constants.function_types.$DurableAgentConfig_$r$DurableAgentConfig$r$humanTasks.v, null, true);
}
