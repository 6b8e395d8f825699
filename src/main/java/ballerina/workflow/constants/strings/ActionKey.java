/*
 * Holds the Ballerina string "action" as one shared BString; the private constructor blocks
 * instances.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class ActionKey {
    public static BString text = new BmpStringValue("action");

    private ActionKey() {
    }
}
