/*
 * Holds the agentName field name as one shared Ballerina string, built once when the class is
 * first loaded.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class AgentNameKey {
    public static BString value;

    static {
        // The DurableAgent object's field name, camelCase.
        value = new BmpStringValue("agentName");
    }

    private AgentNameKey() {
    }
}
