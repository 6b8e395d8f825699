/*
 * Holds the excludedRoles key as one shared Ballerina string, created once when the class is first
 * loaded.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class ExcludedRolesKey {
    public static BString value;

    static {
        // The review task field name, camelCase.
        value = new BmpStringValue("excludedRoles");
    }

    private ExcludedRolesKey() {
    }
}
