/*
 * Builds once the lead-in of the error for a maxConcurrentWorkflows value above the upper bound
 * written into its own text.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class MaxWorkflowsExceededMessage {
    public static BString s;

    static {
        // Ends in a colon and a space; the limit is appended.
        s = new BmpStringValue("maxConcurrentWorkflows must not exceed 2147483647: ");
    }

    private MaxWorkflowsExceededMessage() {
    }
}
