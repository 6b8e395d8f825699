/*
 * Holds the default local address as one shared Ballerina string, built once in the static
 * initializer.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class LocalTemporalAddress {
    public static BString value;

    static {
        // Host and port, with no scheme.
        value = new BmpStringValue("localhost:7233");
    }

    private LocalTemporalAddress() {
    }
}
