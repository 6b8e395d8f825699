/*
 * Holds the administratorUsers key as one shared Ballerina string; the private constructor keeps
 * the class from being instantiated.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class AdministratorUsersKey {
    public static BString value;

    static {
        // The review task field name, camelCase.
        value = new BmpStringValue("administratorUsers");
    }

    private AdministratorUsersKey() {
    }
}
