/*
 * Holds the key for the maximum retry attempts field as one shared Ballerina string, created once
 * at class load.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class MaximumAttemptsKey {
    public static BString s;

    static {
        // ActivityRetryPolicy field name; the record is closed, so it must match exactly.
        s = new BmpStringValue("maximumAttempts");
    }

    private MaximumAttemptsKey() {
    }
}
