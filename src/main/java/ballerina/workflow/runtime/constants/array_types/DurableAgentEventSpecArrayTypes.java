/*
 * Holds the runtime array type whose elements are DurableAgentEventSpec values. It is built a
 * single time in the static block.
 */
package ballerina.workflow.runtime.constants.array_types;

import ballerina.workflow._1.constants.type_ref_types.DurableAgentEventSpec;

import io.ballerina.runtime.internal.types.BArrayType;

/**
* Array type with {@code DurableAgentEventSpec} elements.
*
*/
public class DurableAgentEventSpecArrayTypes {

    public static BArrayType arrayType;

    static {
        arrayType = new BArrayType(0, -1, false, false);
        // DurableAgentEventSpec.get() is evaluated here and becomes the one-dimensional element
        // type.
        arrayType.setElementType(DurableAgentEventSpec.get(), 1, false);
    }

    private DurableAgentEventSpecArrayTypes() {
    }
}
