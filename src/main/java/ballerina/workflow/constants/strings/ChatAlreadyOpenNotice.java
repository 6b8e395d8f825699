/*
 * Holds a chat notice as one shared BString; it ends in a space, so further text can follow it
 * directly.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class ChatAlreadyOpenNotice {
    public static BString text = new BmpStringValue("The chat conversation is already open - do not wait for it. ");

    private ChatAlreadyOpenNotice() {
    }
}
