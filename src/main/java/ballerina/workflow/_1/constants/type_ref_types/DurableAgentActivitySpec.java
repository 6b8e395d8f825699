/*
 * Supplies the DurableAgentActivitySpec type reference for WorkflowModule.module and binds it,
 * once, to the record type of the same name from record_types. The binding runs under the global
 * type-initializing lock, and later calls skip the lock entirely.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class DurableAgentActivitySpec {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Every path through get() returns this same instance, so callers that grab it during linking
     * hold the object that later receives its target.
     */
    private static BTypeReferenceType referenceType = new BTypeReferenceType("DurableAgentActivitySpec",
            WorkflowModule.module, 0, false);

    private DurableAgentActivitySpec() {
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
                referenceType.setReferredType(ballerina.workflow._1.types.record_types.DurableAgentActivitySpec.get());
                TypeInitializer.loadTypeAnnotations();
                // Set last, so no thread passes the fast path before the target and annotations
                // are in place.
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
    }
}
