/*
 * Entry point of configuration loading for workflow.observe; the module declares no configurable
 * variables, so $configureInit reads nothing from its table, paths or prefix.
 */
package ballerina.workflow_0046observe._1;

import io.ballerina.runtime.internal.BalRuntime;

import java.nio.file.Path;
import java.util.Map;

/**
 * Registers the configurable variables of this module: it has none.
 */
public class $configurationMapper {

    private $configurationMapper() {}

    public static void $configureInit(Map configTable, String[] moduleNames, Path[] confPathsPaths, String configPrefix, BalRuntime rt) {
    }
}
