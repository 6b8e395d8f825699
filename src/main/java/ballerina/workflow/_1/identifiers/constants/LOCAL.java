/*
 * Exposes LocalMode.value; the private constructor makes the class a pure static holder.
 */
package ballerina.workflow._1.identifiers.constants;

import ballerina.workflow.constants.strings.LocalMode;

import io.ballerina.runtime.api.values.BString;

public class LOCAL {

    public static BString value = LocalMode.value;

    private LOCAL() {
    }
}
