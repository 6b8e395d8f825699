/*
 * Holds the system chat role once, exposed through value and VALUE, which refer to one Ballerina
 * string.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class SystemRole {
    public static BString value;
    public static BString VALUE;

    static {
        // Chat role of a system message, lowercase.
        value = new BmpStringValue("system");
        VALUE = value;
    }

    private SystemRole() {
    }
}
