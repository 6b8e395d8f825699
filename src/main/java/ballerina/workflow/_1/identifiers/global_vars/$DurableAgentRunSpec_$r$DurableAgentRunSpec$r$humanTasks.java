/*
 * Holds one shared function value wrapping lambda18 of $3workflow, named after the humanTasks
 * field of DurableAgentRunSpec.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.internal.values.FPValue;

public class $DurableAgentRunSpec_$r$DurableAgentRunSpec$r$humanTasks {

    /**
     * Private and empty, so the class exists only to carry its static field.
     */
    private $DurableAgentRunSpec_$r$DurableAgentRunSpec$r$humanTasks() {}

    /**
     * Its function type is the v constant of the same-named function_types class.
     */
    public static FPValue value = new FPValue($3workflow::$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$humanTasks$lambda18$, ballerina.workflow._1.constants.function_types.$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$humanTasks.v, null, true);
}
