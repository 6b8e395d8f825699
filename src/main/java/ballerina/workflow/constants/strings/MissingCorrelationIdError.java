/*
 * Holds an error sentence naming collectPeerResult and the correlation id it needs, shared as one
 * Ballerina string.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class MissingCorrelationIdError {
    public static BString value;

    static {
        value = new BmpStringValue("collectPeerResult needs the correlation id a delegation returned");
    }

    private MissingCorrelationIdError() {
    }
}
