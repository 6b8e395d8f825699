/*
 * Holds an instruction sentence as one shared BString, ending in a full stop; the private
 * constructor blocks instances.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class DirectAnswerInstruction {
    public static BString text = new BmpStringValue("Answer the user's current message directly.");

    private DirectAnswerInstruction() {
    }
}
