/*
 * Takes ObservabilityConst5.value, so it shares that BString object, as ObservabilityConst17 does.
 */
package ballerina.workflow._1.identifiers.constants;

import io.ballerina.runtime.api.values.BString;

public class ObservabilityConst11 {

    public static BString value = ObservabilityConst5.value;

    private ObservabilityConst11() {
    }
}
