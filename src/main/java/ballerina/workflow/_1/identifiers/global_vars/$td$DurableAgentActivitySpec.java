/*
 * Builds one typedesc for the DurableAgentActivitySpec record type at class load, pairing the
 * record type with its own typedesc class.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.typedescs.$DurableAgentActivitySpec;
import ballerina.workflow._1.types.record_types.DurableAgentActivitySpec;

import io.ballerina.runtime.internal.values.TypedescValue;

public class $td$DurableAgentActivitySpec {

    /**
     * The record type comes from DurableAgentActivitySpec.get().
     */
    public static TypedescValue v =
            new $DurableAgentActivitySpec(DurableAgentActivitySpec.get());

    private $td$DurableAgentActivitySpec() {}
}
