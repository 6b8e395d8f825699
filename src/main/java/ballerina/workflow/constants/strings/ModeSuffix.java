/*
 * Holds a short message suffix, built once; UrlRequiredPrefix, then a mode label, then this text
 * form one message.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class ModeSuffix {
    public static BString s;

    static {
        // Starts with a space, as it follows the mode label.
        s = new BmpStringValue(" mode");
    }

    private ModeSuffix() {
    }
}
