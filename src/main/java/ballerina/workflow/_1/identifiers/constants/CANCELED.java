/*
 * Points at the same BString object as CanceledStatus.value, captured during class initialization.
 */
package ballerina.workflow._1.identifiers.constants;

import ballerina.workflow.constants.strings.CanceledStatus;

import io.ballerina.runtime.api.values.BString;

public class CANCELED {

    public static BString value = CanceledStatus.value;

    private CANCELED() {
    }
}
