/*
 * Holds the string "peeragent:" as one shared BString, ending in a colon; the private constructor
 * blocks instances.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class PeerAgentPrefix {
    public static BString text = new BmpStringValue("peeragent:");

    private PeerAgentPrefix() {
    }
}
