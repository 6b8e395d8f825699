/*
 * Creates, once during class initialization, the runtime array type with Chunk elements taken from
 * the ai module.
 */
package ballerina.workflow.runtime.constants.array_types;

import ballerina.ai._1.constants.type_ref_types.Chunk;

import io.ballerina.runtime.internal.types.BArrayType;

/**
* Array type with {@code Chunk} elements.
*
*/
public class ChunkArrayTypes {

    public static BArrayType arrayType;

    static {
        arrayType = new BArrayType(6, -1, false, false);
        // The element type is supplied after construction as a one-dimensional element.
        arrayType.setElementType(Chunk.get(), 1, false);
    }

    private ChunkArrayTypes() {
    }
}
