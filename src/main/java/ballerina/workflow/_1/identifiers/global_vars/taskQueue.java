/*
 * Holds the task queue setting as a string, initialized from the shared TaskQueueEnvKey constant.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow.constants.strings.TaskQueueEnvKey;

import io.ballerina.runtime.api.values.BString;

public class taskQueue {

    public static BString v =
            TaskQueueEnvKey.value;

    private taskQueue() {}
}
