/*
 * Mirrors TimedOutStatus.value, reading it once when this class is first initialized.
 */
package ballerina.workflow._1.identifiers.constants;

import ballerina.workflow.constants.strings.TimedOutStatus;

import io.ballerina.runtime.api.values.BString;

public class TIMED_OUT {

    public static BString value = TimedOutStatus.value;

    private TIMED_OUT() {
    }
}
