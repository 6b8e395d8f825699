/*
 * Ends mid-sentence on the word the and a trailing space, so it needs appended text to finish.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class SleepInterruptedMessage {
    public static BString value;

    static {
        value = new BmpStringValue("Sleep was interrupted by a wake signal before the ");
    }

    private SleepInterruptedMessage() {
    }
}
