/*
 * Holds a message start as one shared BString. It ends with an opening single quote, the same
 * character that QuoteSuffix holds.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class RejectedCallingPrefix {
    public static BString text = new BmpStringValue("The human reviewer rejected calling '");

    private RejectedCallingPrefix() {
    }
}
