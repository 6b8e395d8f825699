// Stand-in for the Ballerina module ballerina/ai: the record type ai:ChatUserMessage.
package ballerina.ai._1.types.record_types;

import ballerina.ai._1.types.AiTypes;

import io.ballerina.runtime.api.types.Type;

public class ChatUserMessage {

    private ChatUserMessage() {
    }

    public static Type get() {
        return AiTypes.type("ChatUserMessage");
    }
}
