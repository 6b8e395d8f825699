// Stand-in for the Ballerina module ballerina/lang.typedesc: its configuration mapper; the module has no configurables to register.
package ballerina.lang_0046typedesc._0;

import io.ballerina.runtime.internal.BalRuntime;

import java.nio.file.Path;
import java.util.Map;

public class $configurationMapper {

    public static void $configureInit(Map configTable, String[] moduleNames, Path[] configPaths, String configPrefix,
                                      BalRuntime rt) {
    }
}
