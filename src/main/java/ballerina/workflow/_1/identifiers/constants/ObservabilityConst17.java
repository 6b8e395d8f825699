/*
 * Reuses ObservabilityConst5.value, sharing that BString object with ObservabilityConst11.
 */
package ballerina.workflow._1.identifiers.constants;

import io.ballerina.runtime.api.values.BString;

public class ObservabilityConst17 {

    public static BString value = ObservabilityConst5.value;

    private ObservabilityConst17() {
    }
}
