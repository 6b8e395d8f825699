/*
 * Holds a two-clause sentence, ending in a period, saying the peer is still working, as one shared
 * string.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class PeerStillWorkingMessage {
    public static BString value;

    static {
        value = new BmpStringValue("The peer is still working; collect its result later.");
    }

    private PeerStillWorkingMessage() {
    }
}
