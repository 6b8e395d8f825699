/*
 * Holds the tool name collect as a Ballerina string, created once; no instances can be made.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class CollectToolName {
    public static BString value;

    static {
        value = new BmpStringValue("collect");
    }

    private CollectToolName() {
    }
}
