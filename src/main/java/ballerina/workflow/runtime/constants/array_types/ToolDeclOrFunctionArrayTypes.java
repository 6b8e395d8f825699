/*
 * Builds the runtime array type whose elements are the ToolDeclOrFunctionUnion union. It is
 * created once at class initialization.
 */
package ballerina.workflow.runtime.constants.array_types;

import io.ballerina.runtime.internal.types.BArrayType;

/**
* Array type whose elements are the {@code ToolDeclOrFunctionUnion} union.
*
*/
public class ToolDeclOrFunctionArrayTypes {

    public static BArrayType arrayType;

    static {
        arrayType = new BArrayType(0, -1, false, false);
        // The union is obtained through ToolDeclOrFunctionUnion.get() while this class initializes
        // and set as the one-dimensional element type.
        arrayType.setElementType(ballerina.workflow.constants.union_types.ToolDeclOrFunctionUnion.get(), 1, false);
    }

    private ToolDeclOrFunctionArrayTypes() {
    }
}
