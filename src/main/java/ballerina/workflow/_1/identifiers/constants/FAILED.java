/*
 * Holds FailedStatus.value, captured once at class initialization; FAIL uses FailStatus instead.
 */
package ballerina.workflow._1.identifiers.constants;

import ballerina.workflow.constants.strings.FailedStatus;

import io.ballerina.runtime.api.values.BString;

public class FAILED {

    public static BString value = FailedStatus.value;

    private FAILED() {
    }
}
