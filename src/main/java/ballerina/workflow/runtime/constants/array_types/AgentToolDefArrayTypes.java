/*
 * Creates the runtime array type with AgentToolDef elements. It is assigned once in the static
 * block and read through arrayType.
 */
package ballerina.workflow.runtime.constants.array_types;

import ballerina.workflow._1.constants.type_ref_types.AgentToolDef;

import io.ballerina.runtime.internal.types.BArrayType;

/**
* Array type with {@code AgentToolDef} elements.
*
*/
public class AgentToolDefArrayTypes {

    public static BArrayType arrayType;

    static {
        arrayType = new BArrayType(6, -1, false, false);
        // The element type is set after construction, with one dimension.
        arrayType.setElementType(AgentToolDef.get(), 1, false);
    }

    private AgentToolDefArrayTypes() {
    }
}
