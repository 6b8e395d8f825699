/*
 * Lazily links a named type reference in the workflow module to the InstanceNotFoundDetail record
 * type on the first get() call. Later calls take the volatile fast path, and the single setup runs
 * under the runtime's global type-initialization lock.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class InstanceNotFoundDetail {

    private InstanceNotFoundDetail() {}

    private static volatile boolean initialized;

    private static volatile boolean initializing;

    private static BTypeReferenceType type = new BTypeReferenceType("InstanceNotFoundDetail", WorkflowModule.module, 6, false);

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        // Only the thread that holds the lock and is mid-setup returns early; other threads fall
        // through and block until setup is done.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked under the lock in case another thread completed setup while this one
            // waited.
            if (!initialized) {
                initializing = true;
                type.setReferredType(ballerina.workflow._1.types.record_types.InstanceNotFoundDetail.get());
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
