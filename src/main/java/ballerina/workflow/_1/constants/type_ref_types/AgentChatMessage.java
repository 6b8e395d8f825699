/*
 * Lazily builds the AgentChatMessage type reference and sets its referred type to the type
 * returned by AgentChatMessageType.get() from the union_types package. Building runs once under
 * the global type-initialization lock. loadAnnotations is passed to TypeInitializer, applies the
 * module annotation map, and is the only place where initialized becomes true.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.constants.union_types.AgentChatMessageType;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import static io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;

public class AgentChatMessage {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static BTypeReferenceType type =
            new BTypeReferenceType(
                    "AgentChatMessage",
                    WorkflowModule.module,
                    6,
                    false
            );

    private AgentChatMessage() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }

        // Example: if resolving AgentChatMessageType leads back to AgentChatMessage.get() on the
        // same thread, initializing is true and the lock is held, so the reference is returned
        // before it has a referred type.
        if (initializing && TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {
            if (initialized) {
                return type;
            }

            initializing = true;

            BType referredType = AgentChatMessageType.get();
            type.setReferredType(referredType);

            TypeInitializer.loadTypeAnnotations(AgentChatMessage::loadAnnotations);
        } finally {
            TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.mapValue, type);
        initialized = true;
        initializing = false;
    }
}
