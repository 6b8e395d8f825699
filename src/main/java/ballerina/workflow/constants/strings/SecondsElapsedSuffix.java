/*
 * Begins with a space and ends with a period, so whatever precedes it stays one space apart.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class SecondsElapsedSuffix {
    public static BString value;

    static {
        value = new BmpStringValue(" seconds elapsed.");
    }

    private SecondsElapsedSuffix() {
    }
}
