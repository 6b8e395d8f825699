// Stand-in for the Ballerina module ballerina/ai: the type reference ai:ChatMessage.
package ballerina.ai._1.constants.type_ref_types;

import ballerina.ai._1.types.AiTypes;

import io.ballerina.runtime.api.types.Type;

public class ChatMessage {

    private ChatMessage() {
    }

    public static Type get() {
        return AiTypes.ref("ChatMessage");
    }
}
