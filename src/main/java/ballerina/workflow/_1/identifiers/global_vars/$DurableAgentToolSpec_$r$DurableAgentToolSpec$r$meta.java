/*
 * Holds one shared Ballerina function value wrapping lambda31 of $3workflow, named after the meta
 * field of DurableAgentToolSpec.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.internal.values.FPValue;

public class $DurableAgentToolSpec_$r$DurableAgentToolSpec$r$meta {

    private $DurableAgentToolSpec_$r$DurableAgentToolSpec$r$meta() {}

    /**
     * Built once at class load, with its type taken from the matching function_types class.
     */
    public static FPValue value = new FPValue($3workflow::$DurableAgentToolSpec_$r$DurableAgentToolSpec$r$meta$lambda31$, ballerina.workflow._1.constants.function_types.$DurableAgentToolSpec_$r$DurableAgentToolSpec$r$meta.v, null, true);
}
