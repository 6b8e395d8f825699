/*
 * Holds one shared Ballerina function value wrapping lambda33 of $3workflow, named after the meta
 * field of DurableAgentActivitySpec.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.internal.values.FPValue;

public class $DurableAgentActivitySpec_$r$DurableAgentActivitySpec$r$meta {

    private $DurableAgentActivitySpec_$r$DurableAgentActivitySpec$r$meta() {}

    /**
     * Built once when the class loads and typed by the v constant of the same-named function_types
     * class.
     */
    public static FPValue value = new FPValue($3workflow::$DurableAgentActivitySpec_$r$DurableAgentActivitySpec$r$meta$lambda33$, ballerina.workflow._1.constants.function_types.$DurableAgentActivitySpec_$r$DurableAgentActivitySpec$r$meta.v, null, true);
}
