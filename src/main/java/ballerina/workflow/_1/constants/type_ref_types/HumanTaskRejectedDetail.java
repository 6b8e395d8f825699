/*
 * Lazily links a named type reference in the workflow module to the HumanTaskRejectedDetail record
 * type on the first get() call. The linking runs under the runtime's global type-initialization
 * lock and marks the reference finished, so later calls skip the lock.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class HumanTaskRejectedDetail {

    private HumanTaskRejectedDetail() {}

    private static volatile boolean initialized;

    private static volatile boolean initializing;

    private static BTypeReferenceType type = new BTypeReferenceType("HumanTaskRejectedDetail", WorkflowModule.module, 6, false);

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        // Only the thread already doing the linking returns the unfinished reference here, which
        // stops a cycle of type lookups from re-entering setReferredType.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked under the lock because another thread may have finished the work while
            // this one waited.
            if (!initialized) {
                initializing = true;
                type.setReferredType(ballerina.workflow._1.types.record_types.HumanTaskRejectedDetail.get());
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
