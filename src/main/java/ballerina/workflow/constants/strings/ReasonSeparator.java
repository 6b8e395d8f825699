/*
 * Starts with a closing quote and a period, and ends in a space before any appended text.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class ReasonSeparator {
    public static BString value;

    static {
        value = new BmpStringValue("'. Reason: ");
    }

    private ReasonSeparator() {
    }
}
