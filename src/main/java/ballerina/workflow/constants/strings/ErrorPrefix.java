/*
 * Holds Error: plus one trailing space, so directly appended text starts after that space.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class ErrorPrefix {
    public static BString value;

    static {
        value = new BmpStringValue("Error: ");
    }

    private ErrorPrefix() {
    }
}
