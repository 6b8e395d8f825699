/*
 * Exposes ChatKey.value, copying the reference when this class is first initialized.
 */
package ballerina.workflow._1.identifiers.constants;

import ballerina.workflow.constants.strings.ChatKey;

import io.ballerina.runtime.api.values.BString;

public class ObservabilityConst0 {

    public static BString value = ChatKey.value;

    private ObservabilityConst0() {
    }
}
