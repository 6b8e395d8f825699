/*
 * Describes the ballerina/workflow module, version 1; each function type shown here passes it to
 * BFunctionType.
 */
package ballerina.workflow.runtime.constants.modules;

import io.ballerina.runtime.api.Module;

public class WorkflowModule {
    public static Module module;

    static {
        module = new Module("ballerina", "workflow", "1", false);
    }

    private WorkflowModule() {
    }
}
