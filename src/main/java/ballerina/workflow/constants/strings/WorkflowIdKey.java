/*
 * Holds the all-lowercase string workflowid, created once; unlike correlationId, it has no capital
 * letters.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class WorkflowIdKey {
    public static BString value;

    static {
        value = new BmpStringValue("workflowid");
    }

    private WorkflowIdKey() {
    }
}
