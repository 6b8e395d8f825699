/*
 * Aliases CloudMode.value as a static BString; the class itself cannot be instantiated.
 */
package ballerina.workflow._1.identifiers.constants;

import ballerina.workflow.constants.strings.CloudMode;

import io.ballerina.runtime.api.values.BString;

public class CLOUD {

    public static BString value = CloudMode.value;

    private CLOUD() {
    }
}
