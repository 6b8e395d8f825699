/*
 * Holds the hyphenated lowercase string proceed-with-input as one Ballerina value built at class
 * initialization.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class ProceedWithInputAction {
    public static BString value;

    static {
        value = new BmpStringValue("proceed-with-input");
    }

    private ProceedWithInputAction() {
    }
}
