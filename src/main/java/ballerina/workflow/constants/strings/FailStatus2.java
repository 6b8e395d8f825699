/*
 * Holds the lowercase fail decision as a single shared Ballerina string, set once in the static
 * initializer.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class FailStatus2 {
    public static BString s;

    static {
        // Human task decision, lowercase; distinct from the FAIL policy.
        s = new BmpStringValue("fail");
    }

    private FailStatus2() {
    }
}
