/*
 * Exposes SelfHostedModeLabel.value under this name; the class cannot be instantiated from
 * outside.
 */
package ballerina.workflow._1.identifiers.constants;

import ballerina.workflow.constants.strings.SelfHostedModeLabel;

import io.ballerina.runtime.api.values.BString;

public class SELF_HOSTED {

    public static BString value = SelfHostedModeLabel.value;

    private SELF_HOSTED() {
    }
}
