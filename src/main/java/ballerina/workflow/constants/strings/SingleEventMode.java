/*
 * Holds the SINGLE_EVENT cardinality label as one shared Ballerina string; unlike MultiEventType,
 * it has no second alias field.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class SingleEventMode {
    public static BString value;

    static {
        // Event cardinality label. Its case and underscore must match exactly.
        value = new BmpStringValue("SINGLE_EVENT");
    }

    private SingleEventMode() {
    }
}
