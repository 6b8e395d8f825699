/*
 * Shared Ballerina string CANCELED.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class CanceledStatus {
    public static BString value;

    static {
        value = new BmpStringValue("CANCELED");
    }
    /**
     * Declared after the static block, so it copies the set value, not null.
     */
    public static BString s = value;

    private CanceledStatus() {
    }
}
