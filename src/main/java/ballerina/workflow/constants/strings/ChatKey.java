/*
 * Holds one shared Ballerina string, created once when the class loads; the class itself is never
 * instantiated.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class ChatKey {
    public static BString value;

    static {
        // A single lowercase word.
        value = new BmpStringValue("chat");
    }

    private ChatKey() {
    }
}
