/*
 * Holds the all-lowercase string replycaller, built once at class initialization; no instances can
 * be created.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class ReplyCallerKey {
    public static BString value;

    static {
        value = new BmpStringValue("replycaller");
    }

    private ReplyCallerKey() {
    }
}
