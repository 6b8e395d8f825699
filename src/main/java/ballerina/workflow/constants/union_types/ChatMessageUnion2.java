/*
 * Lazily builds the union type whose flattened members are four chat message types plus the error
 * type, and whose original members are ChatMessage and error. The type object exists from class
 * load with no members. get fills both member lists once under the shared type-initializing lock,
 * loads type annotations, then marks the type ready, and every later call returns the same
 * instance.
 */
package ballerina.workflow.constants.union_types;

import ballerina.ai._1.constants.type_ref_types.ChatAssistantMessage;
import ballerina.ai._1.constants.type_ref_types.ChatFunctionMessage;
import ballerina.ai._1.constants.type_ref_types.ChatMessage;
import ballerina.ai._1.constants.type_ref_types.ChatSystemMessage;
import ballerina.ai._1.constants.type_ref_types.ChatUserMessage;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ChatMessageUnion2 {
    private static volatile boolean initialized;

    private static volatile boolean initializing;

    /**
     * Created empty at class load, so callers can hold a reference before its member lists are
     * set, including callers reached while get is still building members.
     */
    public static final BUnionType type = new BUnionType("", WorkflowModule.module, 0, false, 0L);

    private ChatMessageUnion2() {
    }

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // A nested call on the same thread, reached through one of the member get calls below,
        // takes this exit and receives the unfinished type instead of starting the build over.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock because another thread may have finished the build
            // while this one waited.
            if (!initialized) {
                initializing = true;
                BUnionType type = ChatMessageUnion2.type;
                Type[] types = new Type[(byte) 5];
                createMemberTypes(types);
                type.setMemberTypes(types);
                Type[] originalTypes = new Type[(byte) 2];
                createOriginalMemberTypes(originalTypes);
                type.setOriginalMemberTypes(originalTypes);
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static void createMemberTypes(Type[] types) {
        types[(byte) 0] = ChatUserMessage.get();
        types[(byte) 1] = ChatSystemMessage.get();
        types[(byte) 2] = ChatAssistantMessage.get();
        types[(byte) 3] = ChatFunctionMessage.get();
        types[(byte) 4] = PredefinedTypes.TYPE_ERROR;
    }

    static void createOriginalMemberTypes(Type[] types) {
        types[(byte) 0] = ChatMessage.get();
        types[(byte) 1] = PredefinedTypes.TYPE_ERROR;
    }
}
