/*
 * Builds one typedesc at class load for the DurableAgentHumanTaskSpec record type, using that
 * record's own typedesc class.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.typedescs.$DurableAgentHumanTaskSpec;
import ballerina.workflow._1.types.record_types.DurableAgentHumanTaskSpec;

import io.ballerina.runtime.internal.values.TypedescValue;

public class $td$DurableAgentHumanTaskSpec {

    /**
     * Initialization runs once, on first use of this class.
     */
    public static TypedescValue v =
            new $DurableAgentHumanTaskSpec(DurableAgentHumanTaskSpec.get());

    private $td$DurableAgentHumanTaskSpec() {}
}
