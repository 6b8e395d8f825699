/*
 * Holds the lowercase string humantask as a shared constant, built once; the private constructor
 * prevents instances.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class HumanTaskKind {
    public static BString value;

    static {
        value = new BmpStringValue("humantask");
    }

    private HumanTaskKind() {
    }
}
