/*
 * Holds the Ballerina string "value" as one shared BString; the private constructor blocks
 * instances.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class ValueKey {
    public static BString text = new BmpStringValue("value");

    private ValueKey() {
    }
}
