/*
 * Aliases RunningStatus.value, reading the reference once during class initialization.
 */
package ballerina.workflow._1.identifiers.constants;

import ballerina.workflow.constants.strings.RunningStatus;

import io.ballerina.runtime.api.values.BString;

public class RUNNING {

    public static BString value = RunningStatus.value;

    private RUNNING() {
    }
}
