/*
 * Holds the string input, built once at class initialization; the class cannot be instantiated.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class InputKey {
    public static BString value;

    static {
        value = new BmpStringValue("input");
    }

    private InputKey() {
    }
}
