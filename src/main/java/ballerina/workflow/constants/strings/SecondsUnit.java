/*
 * Holds the seconds field name as one shared Ballerina string, created once at class load.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class SecondsUnit {
    public static BString value;

    static {
        // Duration field name.
        value = new BmpStringValue("seconds");
    }

    private SecondsUnit() {
    }
}
