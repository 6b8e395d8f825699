/*
 * Builds one typedesc for the DurableAgentPeerSpec record type at class load, wrapping
 * DurableAgentPeerSpec.get() in its matching typedesc class.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.typedescs.$DurableAgentPeerSpec;
import ballerina.workflow._1.types.record_types.DurableAgentPeerSpec;

import io.ballerina.runtime.internal.values.TypedescValue;

public class $td$DurableAgentPeerSpec {

    public static TypedescValue v =
            new $DurableAgentPeerSpec(DurableAgentPeerSpec.get());

    private $td$DurableAgentPeerSpec() {}
}
