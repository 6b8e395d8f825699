/*
 * Holds GenerateKey.value, the same reference ObservabilityConst6 reads, fixed at class
 * initialization.
 */
package ballerina.workflow._1.identifiers.constants;

import ballerina.workflow.constants.strings.GenerateKey;

import io.ballerina.runtime.api.values.BString;

public class ObservabilityConst12 {

    public static BString value = GenerateKey.value;

    private ObservabilityConst12() {
    }
}
