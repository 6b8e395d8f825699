/*
 * Builds the BString "ballerina/workflow:1.0.0" here; ObservabilityConst11 and
 * ObservabilityConst17 take their values from this field.
 */
package ballerina.workflow._1.identifiers.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class ObservabilityConst5 {

    public static BString value = new BmpStringValue("ballerina/workflow:1.0.0");

    private ObservabilityConst5() {
    }
}
