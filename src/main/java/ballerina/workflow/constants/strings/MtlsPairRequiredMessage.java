/*
 * Holds a complete error message for when only one of the two mTLS settings is given, created once
 * at class load.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class MtlsPairRequiredMessage {
    public static BString s;

    static {
        // A whole message, with no trailing period.
        s = new BmpStringValue("authMtlsCert and authMtlsKey must be set together");
    }

    private MtlsPairRequiredMessage() {
    }
}
