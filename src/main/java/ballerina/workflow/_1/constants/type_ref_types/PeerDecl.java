/*
 * Lazily links the named PeerDecl type reference in the workflow module to the PeerDecl record
 * type on first use. Setup runs once under the runtime's global type-initialization lock. After
 * that, the volatile initialized flag lets get() return without locking.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class PeerDecl {

    private PeerDecl() {}

    private static volatile boolean initialized;

    private static volatile boolean initializing;

    private static BTypeReferenceType type = new BTypeReferenceType("PeerDecl", WorkflowModule.module, 0, false);

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        // Same-thread re-entry mid-setup returns the reference early, which ends a cycle of type
        // lookups.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again once the lock is held, since another thread may have finished first.
            if (!initialized) {
                initializing = true;
                type.setReferredType(ballerina.workflow._1.types.record_types.PeerDecl.get());
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        }
        finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
