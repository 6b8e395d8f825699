/*
 * Shares CompletedStatus.value; a later reassignment of that field would not reach this copy.
 */
package ballerina.workflow._1.identifiers.constants;

import ballerina.workflow.constants.strings.CompletedStatus;

import io.ballerina.runtime.api.values.BString;

public class COMPLETED {

    public static BString value = CompletedStatus.value;

    private COMPLETED() {
    }
}
