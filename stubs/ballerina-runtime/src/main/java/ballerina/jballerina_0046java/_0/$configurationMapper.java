// Stand-in for the Ballerina module ballerina/jballerina.java: its configuration mapper; the module has no configurables to register.
package ballerina.jballerina_0046java._0;

import io.ballerina.runtime.internal.BalRuntime;

import java.nio.file.Path;
import java.util.Map;

public class $configurationMapper {

    public static void $configureInit(Map configTable, String[] moduleNames, Path[] configPaths, String configPrefix,
                                      BalRuntime rt) {
    }
}
