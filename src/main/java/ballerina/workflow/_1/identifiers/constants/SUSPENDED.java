/*
 * Shares the BString object held by SuspendedStatus.value, captured at class initialization.
 */
package ballerina.workflow._1.identifiers.constants;

import ballerina.workflow.constants.strings.SuspendedStatus;

import io.ballerina.runtime.api.values.BString;

public class SUSPENDED {

    public static BString value = SuspendedStatus.value;

    private SUSPENDED() {
    }
}
