/*
 * Holds the lowercase tool name sleep as one shared Ballerina string, created at class
 * initialization.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class SleepToolName {
    public static BString value;

    static {
        value = new BmpStringValue("sleep");
    }

    private SleepToolName() {
    }
}
