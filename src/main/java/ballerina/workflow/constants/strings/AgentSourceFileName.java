/*
 * Holds the string agent.bal as a shared Ballerina constant; the private constructor blocks
 * instances.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class AgentSourceFileName {
    public static BString value;

    static {
        value = new BmpStringValue("agent.bal");
    }

    private AgentSourceFileName() {
    }
}
