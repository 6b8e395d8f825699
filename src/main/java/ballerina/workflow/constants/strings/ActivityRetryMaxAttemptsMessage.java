/*
 * Builds one shared Ballerina string when the class loads, the lead-in of the error message for a
 * negative maximum attempt count.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class ActivityRetryMaxAttemptsMessage {
    public static BString s;

    static {
        // Ends in a colon and a space; the attempt count is appended.
        s = new BmpStringValue("activityRetryMaximumAttempts must not be negative: ");
    }

    private ActivityRetryMaxAttemptsMessage() {
    }
}
