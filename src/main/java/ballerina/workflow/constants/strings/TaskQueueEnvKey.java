/*
 * Holds a task queue name as one shared Ballerina string, built once when the class is first
 * loaded.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class TaskQueueEnvKey {
    public static BString value;

    static {
        // The default task queue name.
        value = new BmpStringValue("workflow-task-queue");
    }

    private TaskQueueEnvKey() {
    }
}
