/*
 * Builds one typedesc for the DurableAgentEventSpec record type at class load, wrapping
 * DurableAgentEventSpec.get() in its matching typedesc class.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.typedescs.$DurableAgentEventSpec;
import ballerina.workflow._1.types.record_types.DurableAgentEventSpec;

import io.ballerina.runtime.internal.values.TypedescValue;

public class $td$DurableAgentEventSpec {

    public static TypedescValue v =
            new $DurableAgentEventSpec(DurableAgentEventSpec.get());

    private $td$DurableAgentEventSpec() {}
}
