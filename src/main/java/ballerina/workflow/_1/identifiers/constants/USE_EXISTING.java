/*
 * Holds the BString "USE_EXISTING", created directly here; the private constructor blocks
 * instantiation.
 */
package ballerina.workflow._1.identifiers.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class USE_EXISTING {

    public static BString value = new BmpStringValue("USE_EXISTING");

    private USE_EXISTING() {
    }
}
