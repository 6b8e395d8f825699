/*
 * Builds one typedesc for the DurableAgentToolSpec record type at class load, wrapping
 * DurableAgentToolSpec.get() in its matching typedesc class.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.typedescs.$DurableAgentToolSpec;
import ballerina.workflow._1.types.record_types.DurableAgentToolSpec;

import io.ballerina.runtime.internal.values.TypedescValue;

public class $td$DurableAgentToolSpec {

    public static TypedescValue v =
            new $DurableAgentToolSpec(DurableAgentToolSpec.get());

    private $td$DurableAgentToolSpec() {}
}
