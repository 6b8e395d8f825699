/*
 * Holds the camelCase string correlationId, created once at class initialization; the constructor
 * is private.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class CorrelationIdKey {
    public static BString value;

    static {
        value = new BmpStringValue("correlationId");
    }

    private CorrelationIdKey() {
    }
}
