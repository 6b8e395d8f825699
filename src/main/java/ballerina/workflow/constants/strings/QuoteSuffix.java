/*
 * Holds a single-quote character as one shared BString; the private constructor blocks instances.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class QuoteSuffix {
    public static BString text = new BmpStringValue("'");

    private QuoteSuffix() {
    }
}
