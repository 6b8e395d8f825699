/*
 * Holds the uppercase label IN_MEMORY as a shared string.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class InMemoryModeLabel {
    public static BString value;

    static {
        value = new BmpStringValue("IN_MEMORY");
    }
    /**
     * Set after the static block runs, so it holds the same object as value.
     */
    public static BString s = value;

    private InMemoryModeLabel() {
    }
}
