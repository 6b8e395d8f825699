/*
 * Holds the CLOUD mode label once, under the two public names value and s, which share one object.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class CloudMode {
    public static BString value;
    public static BString s;

    static {
        // Mode label. Its case must match exactly.
        value = new BmpStringValue("CLOUD");
        s = value;
    }

    private CloudMode() {
    }
}
