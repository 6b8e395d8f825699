/*
 * Holds the Ballerina string "answer" as one shared BString; the private constructor blocks
 * instances.
 */
package ballerina.workflow.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class AnswerLabel {
    public static BString text = new BmpStringValue("answer");

    private AnswerLabel() {
    }
}
