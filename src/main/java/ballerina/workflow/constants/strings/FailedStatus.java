/*
 * Holds the status text FAILED as a shared string.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class FailedStatus {
    public static BString value;

    static {
        value = new BmpStringValue("FAILED");
    }
    /**
     * Declared after the block, so it refers to the same object as value.
     */
    public static BString s = value;

    private FailedStatus() {
    }
}
