/*
 * Holds the runtime array type whose elements are the lang.array Type definition. It is built once
 * when the class initializes.
 */
package ballerina.workflow.runtime.constants.array_types;

import ballerina.lang_0046array._0.constants.type_ref_types.Type;

import io.ballerina.runtime.internal.types.BArrayType;

/**
* Array type with {@code lang.array:Type} elements.
*
*/
public class TypeArrayTypes {

    public static BArrayType arrayType;

    static {
        arrayType = new BArrayType(1, -1, false, true);
        // Type.get() comes from the lang.array module and supplies the one-dimensional element
        // type after construction.
        arrayType.setElementType(Type.get(), 1, false);
    }

    private TypeArrayTypes() {
    }
}
