/*
 * Holds Error: unsupported tool kind followed by an opening single quote, leaving appended text
 * inside that quote.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class UnsupportedToolKindPrefix {
    public static BString value;

    static {
        value = new BmpStringValue("Error: unsupported tool kind '");
    }

    private UnsupportedToolKindPrefix() {
    }
}
