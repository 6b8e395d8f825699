/*
 * Holds the audience string once, exposed as value and VALUE, two public fields that refer to the
 * same object.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class AudienceKey {
    public static BString value;
    public static BString VALUE;

    static {
        // Completion role, lowercase like administrator.
        value = new BmpStringValue("audience");
        VALUE = value;
    }

    private AudienceKey() {
    }
}
