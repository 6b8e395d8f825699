/*
 * Holds the BString "ALLOW_DUPLICATE_FAILED_ONLY", built here rather than taken from a
 * constants.strings class; the private constructor blocks instantiation.
 */
package ballerina.workflow._1.identifiers.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class ALLOW_DUPLICATE_FAILED_ONLY {

    public static BString value = new BmpStringValue("ALLOW_DUPLICATE_FAILED_ONLY");

    private ALLOW_DUPLICATE_FAILED_ONLY() {
    }
}
