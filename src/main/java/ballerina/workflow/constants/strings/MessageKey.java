/*
 * Holds the lowercase string message as a single shared Ballerina value, created at class
 * initialization.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class MessageKey {
    public static BString value;

    static {
        value = new BmpStringValue("message");
    }

    private MessageKey() {
    }
}
