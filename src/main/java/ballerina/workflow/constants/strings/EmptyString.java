/*
 * Holds the empty string as one shared BString; s points to the same object as text.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class EmptyString {
    public static BString text = new BmpStringValue("");
    public static BString s = text;

    private EmptyString() {
    }
}
