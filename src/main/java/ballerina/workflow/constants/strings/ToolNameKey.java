/*
 * Holds the camelCase string toolName, created once at class initialization; instances cannot be
 * made.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class ToolNameKey {
    public static BString value;

    static {
        value = new BmpStringValue("toolName");
    }

    private ToolNameKey() {
    }
}
