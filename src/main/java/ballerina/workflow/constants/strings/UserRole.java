/*
 * Keeps the Ballerina string "user" as one shared value, built once when the class loads; value
 * and VALUE name the same object.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class UserRole {
    public static BString value;
    public static BString VALUE;

    static {
        // Chat role of a user message, lowercase.
        value = new BmpStringValue("user");
        VALUE = value;
    }

    private UserRole() {
    }
}
