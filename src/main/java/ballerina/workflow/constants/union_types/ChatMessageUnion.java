/*
 * Builds a four-member union runtime type from the records returned by ChatUserMessage,
 * ChatSystemMessage, ChatAssistantMessage and ChatFunctionMessage, and hands out the one
 * BUnionType instance held in type. The first get() fills its member lists under the runtime's
 * global type-initializing lock; later calls return it without locking.
 */
package ballerina.workflow.constants.union_types;

import ballerina.ai._1.types.record_types.ChatAssistantMessage;
import ballerina.ai._1.types.record_types.ChatFunctionMessage;
import ballerina.ai._1.types.record_types.ChatSystemMessage;
import ballerina.ai._1.types.record_types.ChatUserMessage;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ChatMessageUnion {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType type = new BUnionType("", null, 0, false, 0);

    private ChatMessageUnion() {}

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // Re-entrant calls made while this thread builds the members get the partly built type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BUnionType unionType = type;
                // Four slots, one per record type. A slot left unfilled would stay null in the
                // member list.
                Type[] memberTypes = new Type[4];
                createMembers(memberTypes);
                unionType.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[4];
                createOriginalMembers(originalMemberTypes);
                unionType.setOriginalMemberTypes(originalMemberTypes);

                TypeInitializer.loadTypeAnnotations();

                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * The order of assignment fixes the member order: user, system, assistant, then function. Each
     * of these get() calls runs while this thread holds the global lock.
     */
    static void createMembers(Type[] memberTypes) {
        memberTypes[0] = ChatUserMessage.get();
        memberTypes[1] = ChatSystemMessage.get();
        memberTypes[2] = ChatAssistantMessage.get();
        memberTypes[3] = ChatFunctionMessage.get();
    }

    /**
     * Repeats the same four calls, so the original member list keeps the same order as the
     * flattened one.
     */
    static void createOriginalMembers(Type[] memberTypes) {
        memberTypes[0] = ChatUserMessage.get();
        memberTypes[1] = ChatSystemMessage.get();
        memberTypes[2] = ChatAssistantMessage.get();
        memberTypes[3] = ChatFunctionMessage.get();
    }
}
