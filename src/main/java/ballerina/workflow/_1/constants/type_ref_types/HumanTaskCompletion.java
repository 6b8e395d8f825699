/*
 * Provides the HumanTaskCompletion type reference in WorkflowModule.module. It links the reference
 * once to the record_types HumanTaskCompletion type under the global type-initializing lock and
 * then serves it without locking.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class HumanTaskCompletion {

    /**
     * volatile because it is written under the lock at the end of linking and read without the
     * lock at the top of get().
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static BTypeReferenceType referenceType = new BTypeReferenceType("HumanTaskCompletion",
            WorkflowModule.module, 6, false);

    private HumanTaskCompletion() {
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
            // A thread that waited on the lock finds this false only if no other thread finished
            // linking in the meantime.
            if (!initialized) {
                initializing = true;
                // Fetching the record type may in turn request this reference; initializing is
                // already set, so that request returns early.
                referenceType.setReferredType(ballerina.workflow._1.types.record_types.HumanTaskCompletion.get());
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
