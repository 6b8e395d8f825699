/*
 * Holds one shared Ballerina string built in the static initializer; the private constructor
 * blocks instances of the class.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class DefaultValueString {
    public static BString value;

    static {
        // The default namespace name.
        value = new BmpStringValue("default");
    }

    private DefaultValueString() {
    }
}
