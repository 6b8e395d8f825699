/*
 * Holds the camelCase string resultType, which differs from result only by its suffix; built once.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class ResultTypeKey {
    public static BString value;

    static {
        value = new BmpStringValue("resultType");
    }

    private ResultTypeKey() {
    }
}
