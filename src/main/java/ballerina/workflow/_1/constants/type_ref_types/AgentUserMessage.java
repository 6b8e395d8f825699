/*
 * Lazily links the AgentUserMessage type reference in WorkflowModule.module to the matching
 * record_types AgentUserMessage type. The work is done once under the global type-initializing
 * lock, and the cached reference is then served without locking.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class AgentUserMessage {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Built at class load without a target, so get() can return this same instance to a nested
     * caller before the target is attached.
     */
    private static BTypeReferenceType referenceType = new BTypeReferenceType("AgentUserMessage", WorkflowModule.module, 6,
            false);

    private AgentUserMessage() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return referenceType;
        }
        // Allow recursive access during initialization, but only from the
        // same thread that holds the initialization lock. This prevents other
        // threads from seeing a partially-initialized referredType.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again after locking because another thread may have completed the link while
            // this one waited.
            if (!initialized) {
                initializing = true;
                referenceType.setReferredType(ballerina.workflow._1.types.record_types.AgentUserMessage.get());
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
    }
}
