/*
 * Holds the status text TIMED_OUT.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class TimedOutStatus {
    public static BString value;

    static {
        value = new BmpStringValue("TIMED_OUT");
    }
    /**
     * Static fields and blocks run in source order, so this copies value after it is set.
     */
    public static BString s = value;

    private TimedOutStatus() {
    }
}
