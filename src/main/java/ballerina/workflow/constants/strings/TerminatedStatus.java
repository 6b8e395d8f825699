/*
 * Holds the status text TERMINATED as a shared Ballerina string.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class TerminatedStatus {
    public static BString value;

    static {
        value = new BmpStringValue("TERMINATED");
    }
    /**
     * Comes after the static block in source order, so it copies the set value.
     */
    public static BString s = value;

    private TerminatedStatus() {
    }
}
