/*
 * Holds the insertions field name as one shared Ballerina string, created once at class load.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class InsertionsKey {
    public static BString value;

    static {
        // Raw template field name.
        value = new BmpStringValue("insertions");
    }

    private InsertionsKey() {
    }
}
