// Stand-in for the Ballerina module ballerina/ai: the type reference ai:ChatCompletionFunctions.
package ballerina.ai._1.constants.type_ref_types;

import ballerina.ai._1.types.AiTypes;

import io.ballerina.runtime.api.types.Type;

public class ChatCompletionFunctions {

    private ChatCompletionFunctions() {
    }

    public static Type get() {
        return AiTypes.ref("ChatCompletionFunctions");
    }
}
