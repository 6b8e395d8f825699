/*
 * Builds the runtime array type whose elements are ChatMessage values from the ai module. It is
 * built once and exposed as arrayType.
 */
package ballerina.workflow.runtime.constants.array_types;

import ballerina.ai._1.constants.type_ref_types.ChatMessage;

import io.ballerina.runtime.internal.types.BArrayType;

/**
* Array type with {@code ChatMessage} elements.
*
*/
public class ChatMessageArrayTypes {

    public static BArrayType arrayType;

    static {
        arrayType = new BArrayType(0, -1, false, false);
        // ChatMessage.get() runs inside this static block, so that type must be available when
        // this class initializes.
        arrayType.setElementType(ChatMessage.get(), 1, false);
    }

    private ChatMessageArrayTypes() {
    }
}
