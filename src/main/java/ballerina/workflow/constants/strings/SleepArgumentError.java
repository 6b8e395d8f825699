/*
 * Holds a full error sentence beginning with Error: that asks for a positive seconds argument.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class SleepArgumentError {
    public static BString value;

    static {
        value = new BmpStringValue("Error: sleep requires a positive 'seconds' argument.");
    }

    private SleepArgumentError() {
    }
}
