/*
 * Holds the backoff coefficient field key, built once at class load; the constructor is private,
 * so no instances exist.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class BackoffCoefficientKey {
    public static BString s;

    static {
        // ActivityRetryPolicy field name; the record is closed, so it must match exactly.
        s = new BmpStringValue("backoffCoefficient");
    }

    private BackoffCoefficientKey() {
    }
}
