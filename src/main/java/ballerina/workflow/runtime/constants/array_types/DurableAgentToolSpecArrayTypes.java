/*
 * Holds the runtime array type with DurableAgentToolSpec elements. It is built once, when the
 * class initializes.
 */
package ballerina.workflow.runtime.constants.array_types;

import ballerina.workflow._1.constants.type_ref_types.DurableAgentToolSpec;

import io.ballerina.runtime.internal.types.BArrayType;

/**
* Array type with {@code DurableAgentToolSpec} elements.
*
*/
public class DurableAgentToolSpecArrayTypes {

    public static BArrayType arrayType;

    static {
        arrayType = new BArrayType(0, -1, false, false);
        // The element type is attached in a second step after the array type object has been
        // created, with one dimension.
        arrayType.setElementType(DurableAgentToolSpec.get(), 1, false);
    }

    private DurableAgentToolSpecArrayTypes() {
    }
}
