/*
 * Binds the DurableAgentEventSpec type reference in WorkflowModule.module to its record type once,
 * guarded by the global type-initializing lock. The single reference is returned to all callers.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class DurableAgentEventSpec {

    /**
     * volatile makes the write at the end of the locked block visible to threads that check this
     * flag without taking the lock.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static BTypeReferenceType referenceType = new BTypeReferenceType("DurableAgentEventSpec",
            WorkflowModule.module, 0, false);

    private DurableAgentEventSpec() {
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
                // This call may itself ask for other types; because initializing is set first, a
                // path that comes back here on the same thread stops at the early return above.
                referenceType.setReferredType(ballerina.workflow._1.types.record_types.DurableAgentEventSpec.get());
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
