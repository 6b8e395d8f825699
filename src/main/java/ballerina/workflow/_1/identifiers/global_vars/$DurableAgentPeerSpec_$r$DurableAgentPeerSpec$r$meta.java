/*
 * Holds one shared Ballerina function value wrapping lambda25 of $3workflow, named after the meta
 * field of DurableAgentPeerSpec.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.internal.values.FPValue;

public class $DurableAgentPeerSpec_$r$DurableAgentPeerSpec$r$meta {

    private $DurableAgentPeerSpec_$r$DurableAgentPeerSpec$r$meta() {}

    /**
     * Built once at class load and typed by the v constant of the same-named function_types class.
     */
    public static FPValue value = new FPValue($3workflow::$DurableAgentPeerSpec_$r$DurableAgentPeerSpec$r$meta$lambda25$, ballerina.workflow._1.constants.function_types.$DurableAgentPeerSpec_$r$DurableAgentPeerSpec$r$meta.v, null, true);
}
