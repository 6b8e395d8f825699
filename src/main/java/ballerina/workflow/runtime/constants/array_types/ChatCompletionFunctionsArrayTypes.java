/*
 * Holds the runtime array type with ChatCompletionFunctions elements, taken from the ai module's
 * type definitions and built once at class initialization.
 */
package ballerina.workflow.runtime.constants.array_types;

import ballerina.ai._1.constants.type_ref_types.ChatCompletionFunctions;

import io.ballerina.runtime.internal.types.BArrayType;

/**
* Array type with {@code ChatCompletionFunctions} elements.
*
*/
public class ChatCompletionFunctionsArrayTypes {

    public static BArrayType arrayType;

    static {
        arrayType = new BArrayType(6, -1, false, false);
        // The element type is attached in a separate step after the array type object exists, with
        // one dimension.
        arrayType.setElementType(ChatCompletionFunctions.get(), 1, false);
    }

    private ChatCompletionFunctionsArrayTypes() {
    }
}
