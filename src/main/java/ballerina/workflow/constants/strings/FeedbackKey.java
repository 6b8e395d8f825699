/*
 * Holds the Ballerina string "feedback" as one shared BString; the private constructor blocks
 * instances.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class FeedbackKey {
    public static BString text = new BmpStringValue("feedback");

    private FeedbackKey() {
    }
}
