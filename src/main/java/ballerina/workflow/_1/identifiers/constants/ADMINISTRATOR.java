/*
 * Holds the BString "administrator" in one static field; the private constructor blocks
 * instantiation.
 */
package ballerina.workflow._1.identifiers.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class ADMINISTRATOR {

    public static BString value = new BmpStringValue("administrator");

    private ADMINISTRATOR() {
    }
}
