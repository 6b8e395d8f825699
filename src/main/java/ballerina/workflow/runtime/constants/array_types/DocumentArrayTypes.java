/*
 * Holds the runtime array type with Document elements from the ai module. It is created a single
 * time by the static initializer.
 */
package ballerina.workflow.runtime.constants.array_types;

import ballerina.ai._1.constants.type_ref_types.Document;

import io.ballerina.runtime.internal.types.BArrayType;

/**
* Array type with {@code Document} elements.
*
*/
public class DocumentArrayTypes {

    public static BArrayType arrayType;

    static {
        arrayType = new BArrayType(6, -1, false, false);
        // Document.get() is evaluated here, so this class's initialization depends on that type
        // being resolvable.
        arrayType.setElementType(Document.get(), 1, false);
    }

    private DocumentArrayTypes() {
    }
}
