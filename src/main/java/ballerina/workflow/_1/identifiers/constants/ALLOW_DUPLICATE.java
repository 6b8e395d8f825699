/*
 * Exposes AllowDuplicatePolicy.value under this name, reading the reference once when this class
 * initializes.
 */
package ballerina.workflow._1.identifiers.constants;

import ballerina.workflow.constants.strings.AllowDuplicatePolicy;

import io.ballerina.runtime.api.values.BString;

public class ALLOW_DUPLICATE {

    public static BString value = AllowDuplicatePolicy.value;

    private ALLOW_DUPLICATE() {
    }
}
