/*
 * Holds a one-character colon string, built once as a Ballerina BMP string value.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class ColonSeparator {
    public static BString value;

    static {
        value = new BmpStringValue(":");
    }

    private ColonSeparator() {
    }
}
