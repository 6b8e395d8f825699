/*
 * Holds the nativeContext field name as one shared Ballerina string, built once when the class is
 * first loaded.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class NativeContextKey {
    public static BString value;

    static {
        // The Context object's field name, camelCase.
        value = new BmpStringValue("nativeContext");
    }

    private NativeContextKey() {
    }
}
