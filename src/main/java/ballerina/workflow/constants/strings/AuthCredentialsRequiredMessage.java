/*
 * Builds once the closing text of the cloud credentials error; it reads as the continuation of
 * CloudAuthRequiredMessage's text.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class AuthCredentialsRequiredMessage {
    public static BString s;

    static {
        // Second half of the cloud credentials message; no trailing period.
        s = new BmpStringValue("set authApiKey, or both authMtlsCert and authMtlsKey");
    }

    private AuthCredentialsRequiredMessage() {
    }
}
