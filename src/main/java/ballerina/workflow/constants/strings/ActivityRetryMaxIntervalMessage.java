/*
 * Builds one shared Ballerina string when the class loads, the lead-in of the error message for a
 * negative maximum retry interval.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class ActivityRetryMaxIntervalMessage {
    public static BString s;

    static {
        // Ends in a colon and a space; the interval is appended.
        s = new BmpStringValue("activityRetryMaximumInterval must not be negative: ");
    }

    private ActivityRetryMaxIntervalMessage() {
    }
}
