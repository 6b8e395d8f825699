/*
 * Holds the Ballerina string "aitool" as one shared BString; the private constructor blocks
 * instances.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class AitoolKey {
    public static BString text = new BmpStringValue("aitool");

    private AitoolKey() {
    }
}
