/*
 * Holds the camelCase tool name executeAgentTool as one Ballerina string made once when the class
 * initializes.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class ExecuteAgentToolName {
    public static BString value;

    static {
        value = new BmpStringValue("executeAgentTool");
    }

    private ExecuteAgentToolName() {
    }
}
