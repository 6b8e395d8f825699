/*
 * Builds the runtime array type whose elements are the DocumentChunkUnion union. It is created
 * once when the class initializes.
 */
package ballerina.workflow.runtime.constants.array_types;

import io.ballerina.runtime.internal.types.BArrayType;

/**
* Array type whose elements are the {@code DocumentChunkUnion} union.
*
*/
public class DocumentChunkUnionArrayTypes {

    public static BArrayType arrayType;

    static {
        arrayType = new BArrayType(7, -1, false, true);
        // The union type is fetched through DocumentChunkUnion.get() and set as a one-dimensional
        // element type.
        arrayType.setElementType(ballerina.workflow.constants.union_types.DocumentChunkUnion.get(), 1, false);
    }

    private DocumentChunkUnionArrayTypes() {
    }
}
