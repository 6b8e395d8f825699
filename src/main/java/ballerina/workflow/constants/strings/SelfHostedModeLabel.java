/*
 * Holds the uppercase label SELF_HOSTED as a shared string.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class SelfHostedModeLabel {
    public static BString value;

    static {
        value = new BmpStringValue("SELF_HOSTED");
    }
    /**
     * Follows the static block, so it receives the assigned value rather than null.
     */
    public static BString s = value;

    private SelfHostedModeLabel() {
    }
}
