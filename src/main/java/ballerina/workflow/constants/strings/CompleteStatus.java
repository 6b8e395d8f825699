/*
 * Holds the lowercase complete decision as one shared Ballerina string, created once in the static
 * initializer.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class CompleteStatus {
    public static BString s;

    static {
        // Human task decision, lowercase; distinct from the COMPLETED status.
        s = new BmpStringValue("complete");
    }

    private CompleteStatus() {
    }
}
