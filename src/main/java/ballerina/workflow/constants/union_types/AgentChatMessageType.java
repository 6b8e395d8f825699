/*
 * Lazily builds a four-member union whose members are the system, user, assistant and function
 * message types, and hands it out through get(). The union object exists from class load, but its
 * members are filled only on the first get() call, while the runtime's global type-initialization
 * lock is held. Member types that refer back to this union therefore receive the same instance
 * while it is still being built. Once initialization finishes, get() returns without taking the
 * lock.
 */
package ballerina.workflow.constants.union_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.constants.type_ref_types.AgentAssistantMessage;
import ballerina.workflow._1.constants.type_ref_types.AgentFunctionMessage;
import ballerina.workflow._1.constants.type_ref_types.AgentSystemMessage;
import ballerina.workflow._1.constants.type_ref_types.AgentUserMessage;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class AgentChatMessageType {

    private AgentChatMessageType() {}

    public static final BUnionType type = new BUnionType("AgentChatMessage", WorkflowModule.module, 6, false, 0L);

    /**
     * Volatile so that the unlocked fast path in get() sees true only after the member writes made
     * before it are also visible.
     */
    private static volatile boolean initialized = false;
    // Set while members are being built, so re-entrant calls get the partial type
    private static volatile boolean initializing = false;

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // A member's get() that refers back to this union reaches here on the same thread.
        // Returning the partial type avoids taking the lock again and re-running the build, which
        // would recurse without end.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                Type[] members = new Type[4];
                createMembers(members);
                type.setMemberTypes(members);
                Type[] originalMembers = new Type[4];
                createOriginalMembers(originalMembers);
                type.setOriginalMemberTypes(originalMembers);
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static void createMembers(Type[] members) {
        members[0] = AgentSystemMessage.get();
        members[1] = AgentUserMessage.get();
        members[2] = AgentAssistantMessage.get();
        members[3] = AgentFunctionMessage.get();
    }

    static void createOriginalMembers(Type[] members) {
        members[0] = AgentSystemMessage.get();
        members[1] = AgentUserMessage.get();
        members[2] = AgentAssistantMessage.get();
        members[3] = AgentFunctionMessage.get();
    }
}
