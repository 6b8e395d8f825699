/*
 * Copies the reference in InMemoryModeLabel.value into a static field of this non-instantiable
 * holder.
 */
package ballerina.workflow._1.identifiers.constants;

import ballerina.workflow.constants.strings.InMemoryModeLabel;

import io.ballerina.runtime.api.values.BString;

public class IN_MEMORY {

    public static BString value = InMemoryModeLabel.value;

    private IN_MEMORY() {
    }
}
