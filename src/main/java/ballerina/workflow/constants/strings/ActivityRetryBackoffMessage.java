/*
 * Builds one shared Ballerina string when the class loads, the lead-in of the error message for a
 * backoff coefficient under 1.0.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class ActivityRetryBackoffMessage {
    public static BString s;

    static {
        // Ends in a colon and a space; the coefficient is appended.
        s = new BmpStringValue("activityRetryBackoffCoefficient must be at least 1.0: ");
    }

    private ActivityRetryBackoffMessage() {
    }
}
