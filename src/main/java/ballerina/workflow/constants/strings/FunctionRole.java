/*
 * Holds the function chat role once, exposed through value and VALUE, which refer to the same
 * Ballerina string object.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class FunctionRole {
    public static BString value;
    public static BString VALUE;

    static {
        // Chat role of a function message, lowercase.
        value = new BmpStringValue("function");
        VALUE = value;
    }

    private FunctionRole() {
    }
}
