/*
 * Holds the llmChat name as one shared Ballerina string, built once when the class is first
 * loaded.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class LlmChatName {
    public static BString value;

    static {
        // The function name, used as its annotation key.
        value = new BmpStringValue("llmChat");
    }

    private LlmChatName() {
    }
}
