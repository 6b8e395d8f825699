/*
 * Describes the ballerina/lang.object module with version 0, created once at class initialization.
 */
package ballerina.workflow.runtime.constants.modules;

import io.ballerina.runtime.api.Module;

public class LangObjectModule {
    public static Module langObjectModule;

    static {
        langObjectModule = new Module("ballerina", "lang.object", "0", false);
    }

    private LangObjectModule() {
    }
}
