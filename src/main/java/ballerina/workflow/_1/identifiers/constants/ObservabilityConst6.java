/*
 * Exposes GenerateKey.value, the same reference ObservabilityConst12 holds, read at class
 * initialization.
 */
package ballerina.workflow._1.identifiers.constants;

import ballerina.workflow.constants.strings.GenerateKey;

import io.ballerina.runtime.api.values.BString;

public class ObservabilityConst6 {

    public static BString value = GenerateKey.value;

    private ObservabilityConst6() {
    }
}
