/*
 * Builds once the opening text of the cloud credentials error; AuthCredentialsRequiredMessage's
 * text reads as its continuation.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class CloudAuthRequiredMessage {
    public static BString s;

    static {
        // First half of the cloud credentials message; ends in a colon and a space.
        s = new BmpStringValue("CLOUD mode requires authentication: ");
    }

    private CloudAuthRequiredMessage() {
    }
}
