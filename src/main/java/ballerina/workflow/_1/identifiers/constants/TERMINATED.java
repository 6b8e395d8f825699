/*
 * Holds TerminatedStatus.value; the private constructor leaves this as a static-only holder.
 */
package ballerina.workflow._1.identifiers.constants;

import ballerina.workflow.constants.strings.TerminatedStatus;

import io.ballerina.runtime.api.values.BString;

public class TERMINATED {

    public static BString value = TerminatedStatus.value;

    private TERMINATED() {
    }
}
