/*
 * Lazily links a named type reference in the workflow module to the InstanceAlreadyExistsDetail
 * record type on first use. The work is guarded by the runtime's global type-initialization lock,
 * and the volatile initialized flag lets every later call return without locking.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class InstanceAlreadyExistsDetail {

    private InstanceAlreadyExistsDetail() {}

    private static volatile boolean initialized;

    private static volatile boolean initializing;

    private static BTypeReferenceType type = new BTypeReferenceType("InstanceAlreadyExistsDetail", WorkflowModule.module, 6, false);

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        // A call that re-enters from the initializing thread returns the reference before it is
        // complete, so recursive type lookups terminate.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Re-tested after acquiring the lock, since a thread that waited may find setup
            // already done.
            if (!initialized) {
                initializing = true;
                type.setReferredType(ballerina.workflow._1.types.record_types.InstanceAlreadyExistsDetail.get());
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
