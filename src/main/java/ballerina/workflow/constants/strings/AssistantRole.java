package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds the assistant chat role once, exposed through value and VALUE, which refer to the same
 * Ballerina string object.
 */
public class AssistantRole {
    public static BString value;
    public static BString VALUE;

    static {
        // Chat role of an assistant message, lowercase.
        value = new BmpStringValue("assistant");
        VALUE = value;
    }

    private AssistantRole() {
    }
}
