/*
 * Gives SingleEventMode.value this name, copying the reference when the class is initialized.
 */
package ballerina.workflow._1.identifiers.constants;

import ballerina.workflow.constants.strings.SingleEventMode;

import io.ballerina.runtime.api.values.BString;

public class SINGLE_EVENT {

    public static BString value = SingleEventMode.value;

    private SINGLE_EVENT() {
    }
}
