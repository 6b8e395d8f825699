// Stand-in for the Ballerina runtime: the configurable-variable table of the launcher, written from the project's callers.
package io.ballerina.runtime.internal.launch;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.internal.configurable.VariableKey;

import java.util.Map;

public class LaunchUtils {
    private LaunchUtils() {
    }

    public static void addModuleConfigData(Map<Module, VariableKey[]> configTable, Module module, VariableKey[] keys) {
        configTable.put(module, keys);
    }
}
