/*
 * Creates the runtime array type whose elements are PeerDecl values. It is built once in the
 * static block.
 */
package ballerina.workflow.runtime.constants.array_types;

import ballerina.workflow._1.constants.type_ref_types.PeerDecl;

import io.ballerina.runtime.internal.types.BArrayType;

/**
* Array type with {@code PeerDecl} elements.
*
*/
public class PeerDeclArrayTypes {

    public static BArrayType arrayType;

    static {
        arrayType = new BArrayType(0, -1, false, false);
        // PeerDecl.get() is evaluated during this class's initialization and becomes the
        // one-dimensional element type.
        arrayType.setElementType(PeerDecl.get(), 1, false);
    }

    private PeerDeclArrayTypes() {
    }
}
