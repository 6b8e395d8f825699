/*
 * Holds the Duration type reference of WorkflowModule.module. On the first get(), it points the
 * reference at the record_types Duration type under the global type-initializing lock; after that,
 * get() returns without locking.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class Duration {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Exists before any target is set, which lets get() return it early to a nested caller on the
     * initializing thread.
     */
    private static BTypeReferenceType referenceType = new BTypeReferenceType("Duration", WorkflowModule.module, 6,
            false);

    private Duration() {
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
            if (!initialized) {
                initializing = true;
                referenceType.setReferredType(ballerina.workflow._1.types.record_types.Duration.get());
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            // Unlock sits in finally so the global lock is freed even if linking or annotation
            // loading throws.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
    }
}
