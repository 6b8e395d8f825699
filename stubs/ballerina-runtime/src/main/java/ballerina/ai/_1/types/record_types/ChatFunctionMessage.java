// Stand-in for the Ballerina module ballerina/ai: the record type ai:ChatFunctionMessage.
package ballerina.ai._1.types.record_types;

import ballerina.ai._1.types.AiTypes;

import io.ballerina.runtime.api.types.Type;

public class ChatFunctionMessage {

    private ChatFunctionMessage() {
    }

    public static Type get() {
        return AiTypes.type("ChatFunctionMessage");
    }
}
