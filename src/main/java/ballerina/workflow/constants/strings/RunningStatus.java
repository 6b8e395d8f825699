/*
 * Holds the RUNNING status once as a shared Ballerina string, reachable as both value and s, which
 * are the same object.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class RunningStatus {
    public static BString value;
    public static BString s;

    static {
        // Upper case status text, the same style as TIMED_OUT.
        value = new BmpStringValue("RUNNING");
        s = value;
    }

    private RunningStatus() {
    }
}
