/*
 * Holds the opening text of the missing url message, created once; a mode label and then
 * ModeSuffix complete it.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class UrlRequiredPrefix {
    public static BString s;

    static {
        // Ends in a space; the mode label and ModeSuffix follow.
        s = new BmpStringValue("url must be set in ");
    }

    private UrlRequiredPrefix() {
    }
}
