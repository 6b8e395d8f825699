/*
 * Holds a full advisory sentence against retrying, as one shared Ballerina string built at class
 * initialization.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class DoNotRetryHint {
    public static BString value;

    static {
        value = new BmpStringValue("Do not retry it; consider an alternative or ask the user how to proceed.");
    }

    private DoNotRetryHint() {
    }
}
