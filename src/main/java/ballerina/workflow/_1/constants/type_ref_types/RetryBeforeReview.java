/*
 * Lazily links a named type reference in the workflow module to the RetryBeforeReview record type
 * the first time get() is called. The one-time setup is serialized by the runtime's global
 * type-initialization lock. Later calls return through the volatile initialized check.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class RetryBeforeReview {

    private RetryBeforeReview() {}

    private static volatile boolean initialized;

    private static volatile boolean initializing;

    private static BTypeReferenceType type = new BTypeReferenceType("RetryBeforeReview", WorkflowModule.module, 6, false);

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        // Re-entry from the thread doing setup receives the partial reference, so a type lookup
        // cycle terminates.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Tested again under the lock, since another thread may have completed setup while
            // this one was blocked.
            if (!initialized) {
                initializing = true;
                type.setReferredType(ballerina.workflow._1.types.record_types.RetryBeforeReview.get());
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
