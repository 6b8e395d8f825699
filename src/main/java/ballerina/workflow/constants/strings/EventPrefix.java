/*
 * Holds event: with no trailing space, so appended text follows the colon directly.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class EventPrefix {
    public static BString value;

    static {
        value = new BmpStringValue("event:");
    }

    private EventPrefix() {
    }
}
