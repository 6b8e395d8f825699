/*
 * Begins and ends with a single quote, so text placed on both sides ends up inside quotes.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class ForToolSeparator {
    public static BString value;

    static {
        value = new BmpStringValue("' for tool '");
    }

    private ForToolSeparator() {
    }
}
