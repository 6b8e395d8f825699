/*
 * Creates the runtime array type whose elements are DurableAgentPeerSpec values. It is assigned
 * once by the static initializer.
 */
package ballerina.workflow.runtime.constants.array_types;

import ballerina.workflow._1.constants.type_ref_types.DurableAgentPeerSpec;

import io.ballerina.runtime.internal.types.BArrayType;

/**
* Array type with {@code DurableAgentPeerSpec} elements.
*
*/
public class DurableAgentPeerSpecArrayTypes {

    public static BArrayType arrayType;

    static {
        arrayType = new BArrayType(6, -1, false, false);
        // DurableAgentPeerSpec.get() runs during this class's initialization and supplies the
        // one-dimensional element type.
        arrayType.setElementType(DurableAgentPeerSpec.get(), 1, false);
    }

    private DurableAgentPeerSpecArrayTypes() {
    }
}
