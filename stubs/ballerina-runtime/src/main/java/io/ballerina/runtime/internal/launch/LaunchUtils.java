// Stand-in for the Ballerina runtime: the configurable-variable table of the launcher, written from the project's callers.
package io.ballerina.runtime.internal.launch;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.internal.configurable.VariableKey;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LaunchUtils {
    private static final Map<Module, VariableKey[]> CONFIG_TABLE = new ConcurrentHashMap<>();

    private LaunchUtils() {
    }

    public static void addModuleConfigData(Map<Module, VariableKey[]> configTable, Module module, VariableKey[] keys) {
        configTable.put(module, keys);
        CONFIG_TABLE.put(module, keys);
    }

    // The configurable-variable keys a module registered, for reading their values from Config.toml.
    public static VariableKey[] getModuleConfigData(Module module) {
        return CONFIG_TABLE.getOrDefault(module, new VariableKey[0]);
    }
}
