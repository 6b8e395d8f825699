/*
 * Holds the string params, created once when the class initializes; there is no public
 * constructor.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class ParamsKey {
    public static BString value;

    static {
        value = new BmpStringValue("params");
    }

    private ParamsKey() {
    }
}
