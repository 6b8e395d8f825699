/*
 * Exposes AudienceKey.value, copying the reference when this class is first initialized.
 */
package ballerina.workflow._1.identifiers.constants;

import ballerina.workflow.constants.strings.AudienceKey;

import io.ballerina.runtime.api.values.BString;

public class AUDIENCE {

    public static BString value = AudienceKey.value;

    private AUDIENCE() {
    }
}
