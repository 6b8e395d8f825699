/*
 * Creates the runtime array type with DurableAgentActivitySpec elements. It is assigned to
 * arrayType once, during class initialization.
 */
package ballerina.workflow.runtime.constants.array_types;

import ballerina.workflow._1.constants.type_ref_types.DurableAgentActivitySpec;

import io.ballerina.runtime.internal.types.BArrayType;

/**
* Array type with {@code DurableAgentActivitySpec} elements.
*
*/
public class DurableAgentActivitySpecArrayTypes {

    public static BArrayType arrayType;

    static {
        arrayType = new BArrayType(0, -1, false, false);
        // The element type is attached after construction, so the array type object exists before
        // DurableAgentActivitySpec.get() is consulted.
        arrayType.setElementType(DurableAgentActivitySpec.get(), 1, false);
    }

    private DurableAgentActivitySpecArrayTypes() {
    }
}
