/*
 * Holds the runtime array type with AgentChatMessage elements. The static initializer builds it
 * once.
 */
package ballerina.workflow.runtime.constants.array_types;

import ballerina.workflow._1.constants.type_ref_types.AgentChatMessage;

import io.ballerina.runtime.internal.types.BArrayType;

/**
* Array type with {@code AgentChatMessage} elements.
*
*/
public class AgentChatMessageArrayTypes {

    public static BArrayType arrayType;

    static {
        // The array type is created first without an element type, which setElementType then
        // supplies with a single dimension.
        arrayType = new BArrayType(6, -1, false, false);
        arrayType.setElementType(AgentChatMessage.get(), 1, false);
    }

    private AgentChatMessageArrayTypes() {
    }
}
