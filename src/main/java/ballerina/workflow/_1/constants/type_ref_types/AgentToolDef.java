/*
 * Holds one BTypeReferenceType named AgentToolDef in WorkflowModule.module. On the first get(), it
 * points that reference at the record type from the record_types AgentToolDef class while holding
 * TypeInitializer's global lock. Later calls return the same object without locking.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class AgentToolDef {

    /**
     * Volatile so that the lock-free check at the top of get() sees the write made inside the
     * locked block.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static BTypeReferenceType referenceType = new BTypeReferenceType("AgentToolDef", WorkflowModule.module, 6,
            false);

    private AgentToolDef() {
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
                referenceType.setReferredType(ballerina.workflow._1.types.record_types.AgentToolDef.get());
                TypeInitializer.loadTypeAnnotations();
                // Both flags change only after the referred type is set and loadTypeAnnotations
                // returns, so the fast path never hands out an unlinked reference.
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
    }
}
