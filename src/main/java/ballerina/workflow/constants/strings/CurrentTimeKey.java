/*
 * Holds the all-lowercase string currenttime, created once; unlike correlationId, it has no
 * capital letters.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class CurrentTimeKey {
    public static BString value;

    static {
        value = new BmpStringValue("currenttime");
    }

    private CurrentTimeKey() {
    }
}
