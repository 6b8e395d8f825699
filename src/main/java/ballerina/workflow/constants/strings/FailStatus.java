/*
 * Holds the FAIL label once, exposed as value and s, two public fields that refer to one string
 * object.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class FailStatus {
    public static BString value;
    public static BString s;

    static {
        // Instance policy label, upper case.
        value = new BmpStringValue("FAIL");
        s = value;
    }

    private FailStatus() {
    }
}
