/*
 * Holds the lowercase string result as a shared Ballerina value; the private constructor blocks
 * instances.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class ResultKey {
    public static BString value;

    static {
        value = new BmpStringValue("result");
    }

    private ResultKey() {
    }
}
