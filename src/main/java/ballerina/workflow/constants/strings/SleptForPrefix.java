/*
 * Holds Slept for with a trailing space, so a directly appended value follows one space later.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class SleptForPrefix {
    public static BString value;

    static {
        value = new BmpStringValue("Slept for ");
    }

    private SleptForPrefix() {
    }
}
