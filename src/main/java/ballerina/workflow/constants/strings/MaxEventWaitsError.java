/*
 * Holds a complete error sentence, with no trailing punctuation, about exceeding the maximum
 * number of event waits.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class MaxEventWaitsError {
    public static BString value;

    static {
        value = new BmpStringValue("Agent exceeded the maximum number of event waits");
    }

    private MaxEventWaitsError() {
    }
}
