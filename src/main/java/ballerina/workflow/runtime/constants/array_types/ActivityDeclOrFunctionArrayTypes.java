/*
 * Builds the runtime array type whose elements are the ActivityDeclOrFunctionUnion union. The type
 * is created once at class initialization and exposed as arrayType.
 */
package ballerina.workflow.runtime.constants.array_types;

import io.ballerina.runtime.internal.types.BArrayType;

/**
* Array type whose elements are the {@code ActivityDeclOrFunctionUnion} union.
*
*/
public class ActivityDeclOrFunctionArrayTypes {

    public static BArrayType arrayType;

    static {
        arrayType = new BArrayType(0, -1, false, false);
        // The element type is attached after construction with one dimension, and it is fetched
        // through the union's get() at this point.
        arrayType.setElementType(ballerina.workflow.constants.union_types.ActivityDeclOrFunctionUnion.get(), 1, false);
    }

    private ActivityDeclOrFunctionArrayTypes() {
    }
}
