/*
 * Builds once the lead-in of the error for a maxConcurrentActivities value of zero or less, shared
 * by every caller.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class MaxActivitiesNotPositiveMessage {
    public static BString s;

    static {
        // Ends in a colon and a space; the limit is appended.
        s = new BmpStringValue("maxConcurrentActivities must be positive: ");
    }

    private MaxActivitiesNotPositiveMessage() {
    }
}
