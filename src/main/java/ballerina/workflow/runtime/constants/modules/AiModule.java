/*
 * Describes the ballerina/ai module, version 1, as one shared Module value built once.
 */
package ballerina.workflow.runtime.constants.modules;

import io.ballerina.runtime.api.Module;

public class AiModule {
    public static Module aiModule;

    static {
        aiModule = new Module("ballerina", "ai", "1", false);
    }

    private AiModule() {
    }
}
