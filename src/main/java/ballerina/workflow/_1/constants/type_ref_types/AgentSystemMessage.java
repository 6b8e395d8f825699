/*
 * Lazily creates the AgentSystemMessage type reference and points it at the record type of the
 * same name, resolving it once under the global type-initialization lock. get calls
 * TypeInitializer.loadTypeAnnotations without a callback and sets initialized itself while it
 * still holds the lock.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

import static io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;

public class AgentSystemMessage {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static BTypeReferenceType type =
            new BTypeReferenceType(
                    "AgentSystemMessage",
                    WorkflowModule.module,
                    6,
                    false
            );

    private AgentSystemMessage() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }

        if (initializing && TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {
            // A second look at initialized after acquiring the lock: a caller that queued behind
            // the builder returns the finished reference here.
            if (initialized) {
                return type;
            }

            initializing = true;

            BType referredType = ballerina.workflow._1.types.record_types.AgentSystemMessage.get();
            type.setReferredType(referredType);

            TypeInitializer.loadTypeAnnotations();

            initialized = true;
            initializing = false;
        } finally {
            TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        // The same reference instance that was set up when the class loaded, now holding its
        // referred record type.
        return type;
    }
}
