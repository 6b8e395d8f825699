/*
 * Holds a leading space, the word seconds and a period, built once as a shared string.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class SecondsSuffix {
    public static BString value;

    static {
        value = new BmpStringValue(" seconds.");
    }

    private SecondsSuffix() {
    }
}
