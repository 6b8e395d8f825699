/*
 * Holds the runtime array type with PendingAgentEvent elements. It is created a single time when
 * the class initializes.
 */
package ballerina.workflow.runtime.constants.array_types;

import ballerina.workflow._1.constants.type_ref_types.PendingAgentEvent;

import io.ballerina.runtime.internal.types.BArrayType;

/**
* Array type with {@code PendingAgentEvent} elements.
*
*/
public class PendingAgentEventArrayTypes {

    public static BArrayType arrayType;

    static {
        arrayType = new BArrayType(6, -1, false, false);
        // The element type is supplied after construction, so the array type object exists before
        // PendingAgentEvent.get() is consulted.
        arrayType.setElementType(PendingAgentEvent.get(), 1, false);
    }

    private PendingAgentEventArrayTypes() {
    }
}
