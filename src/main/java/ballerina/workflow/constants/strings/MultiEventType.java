/*
 * Holds the MULTI_EVENT cardinality label once, exposed as value and VALUE, two public fields
 * pointing at the same string object.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class MultiEventType {
    public static BString value;
    public static BString VALUE;

    static {
        // Event cardinality label. Its case and underscore must match exactly.
        value = new BmpStringValue("MULTI_EVENT");
        VALUE = value;
    }

    private MultiEventType() {
    }
}
