/*
 * Holds the BString "REJECT_DUPLICATE", built directly rather than taken from a constants.strings
 * class.
 */
package ballerina.workflow._1.identifiers.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class REJECT_DUPLICATE {

    public static BString value = new BmpStringValue("REJECT_DUPLICATE");

    private REJECT_DUPLICATE() {
    }
}
