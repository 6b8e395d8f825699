/*
 * Holds the phrase "no reason given" as one shared BString; the private constructor blocks
 * instances.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class NoReasonGiven {
    public static BString text = new BmpStringValue("no reason given");

    private NoReasonGiven() {
    }
}
