/*
 * Gives MultiEventType.value a second name, reading the reference when this class initializes.
 */
package ballerina.workflow._1.identifiers.constants;

import ballerina.workflow.constants.strings.MultiEventType;

import io.ballerina.runtime.api.values.BString;

public class MULTI_EVENT {

    public static BString value = MultiEventType.value;

    private MULTI_EVENT() {
    }
}
