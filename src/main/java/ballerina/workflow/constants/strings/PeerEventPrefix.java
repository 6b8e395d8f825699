/*
 * Holds peerevent: ending in a colon with no space, so appended text follows it directly.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class PeerEventPrefix {
    public static BString value;

    static {
        value = new BmpStringValue("peerevent:");
    }

    private PeerEventPrefix() {
    }
}
