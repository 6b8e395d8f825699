/*
 * Holds a period followed by one space, built once as a shared Ballerina string value.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class SentenceSeparator {
    public static BString value;

    static {
        value = new BmpStringValue(". ");
    }

    private SentenceSeparator() {
    }
}
