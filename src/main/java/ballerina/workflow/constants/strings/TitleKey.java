/*
 * Holds the title field name as one shared Ballerina string, created once at class load.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class TitleKey {
    public static BString value;

    static {
        // The review task field name.
        value = new BmpStringValue("title");
    }

    private TitleKey() {
    }
}
