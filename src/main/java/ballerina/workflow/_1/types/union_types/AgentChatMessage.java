/*
 * Builds the runtime union type AgentChatMessage from four message types: system, user, assistant
 * and function messages. The union object exists from class load. The first get() fills both its
 * member list and its original member list under the shared TypeInitializer lock, calling each
 * member's own get(). It then hands annotation loading to TypeInitializer, and once
 * loadAnnotations sets the volatile initialized flag, later calls return at once.
 */
package ballerina.workflow._1.types.union_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.constants.type_ref_types.AgentAssistantMessage;
import ballerina.workflow._1.constants.type_ref_types.AgentFunctionMessage;
import ballerina.workflow._1.constants.type_ref_types.AgentSystemMessage;
import ballerina.workflow._1.constants.type_ref_types.AgentUserMessage;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class AgentChatMessage {

    private AgentChatMessage () {
    }

    private static volatile boolean initialized = false;
    /**
     * Lets a nested get() from the building thread, reached through a member type's get(), return
     * this union before its members are set.
     */
    private static volatile boolean initializing = false;

    public static final BUnionType type = new BUnionType("AgentChatMessage", WorkflowModule.module,
            6, false, 0L);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.mapValue, type);
        initialized = true;
        initializing = false;
    }

    public static BUnionType get() {
        if (initialized) {
            return type;
        }

        // A re-entrant call from the thread that is building the type gets it as it stands.
        if (initializing) {
            if (TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                return type;
            }
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
        // Re-checked after locking, since another thread may have completed the build during the
        // wait.
        if (!initialized) {
            initializing = true;
        // The size must equal the number of slots createMembers$AgentChatMessage0 writes; index 3
        // is the last one used.
        Type[] memberTypes = new Type[4];
        createMembers$AgentChatMessage0(memberTypes);
        type.setMemberTypes(memberTypes);
        // The original list comes from a second method with the same four entries, so both lists
        // hold the members in the same order.
        Type[] originalMemberTypes = new Type[4];
        createMembers$originalAgentChatMessage0(originalMemberTypes);
        type.setOriginalMemberTypes(originalMemberTypes);

        TypeInitializer.loadTypeAnnotations(AgentChatMessage::loadAnnotations);
        }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * The order fixes member positions: index 0 system, 1 user, 2 assistant, 3 function; adding a
     * member means raising both array sizes in get().
     */
    static void createMembers$AgentChatMessage0(Type[] types) {
        types[0] = AgentSystemMessage.get();
        types[1] = AgentUserMessage.get();
        types[2] = AgentAssistantMessage.get();
        types[3] = AgentFunctionMessage.get();
    }

    /**
     * Kept identical to createMembers$AgentChatMessage0; changing one without the other makes the
     * two member lists disagree.
     */
    static void createMembers$originalAgentChatMessage0(Type[] types) {
        types[0] = AgentSystemMessage.get();
        types[1] = AgentUserMessage.get();
        types[2] = AgentAssistantMessage.get();
        types[3] = AgentFunctionMessage.get();
    }
}
