/*
 * Mirrors FailStatus.value, unlike FAILED, which takes FailedStatus.value instead.
 */
package ballerina.workflow._1.identifiers.constants;

import ballerina.workflow.constants.strings.FailStatus;

import io.ballerina.runtime.api.values.BString;

public class FAIL {

    public static BString value = FailStatus.value;

    private FAIL() {
    }
}
