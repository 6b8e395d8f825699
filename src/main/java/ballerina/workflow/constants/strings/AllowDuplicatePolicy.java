/*
 * Holds the ALLOW_DUPLICATE label under two public names, value and s, which point to the same
 * object once the class loads.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class AllowDuplicatePolicy {
    public static BString value;
    public static BString s;

    static {
        // Instance policy label. Its case and underscore must match exactly.
        value = new BmpStringValue("ALLOW_DUPLICATE");
        s = value;
    }

    private AllowDuplicatePolicy() {
    }
}
