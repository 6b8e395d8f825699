/*
 * Lazily links a named reference to the HumanTaskTimeoutError error type and registers a callback
 * that applies annotation data. get() does the linking under the global type-initialization lock.
 * The reference only counts as initialized once loadAnnotations has processed the module's
 * annotation map against it.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class HumanTaskTimeoutError {

    private HumanTaskTimeoutError() {}

    private static volatile boolean initialized;

    private static volatile boolean initializing;

    private static BTypeReferenceType type = new BTypeReferenceType("HumanTaskTimeoutError", WorkflowModule.module, 4, true);

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        // The current thread is mid-setup, so it gets the reference as it stands rather than
        // starting setup again.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                type.setReferredType(ballerina.workflow._1.types.error_types.HumanTaskTimeoutError.get());
                // Unlike the detail types, initialized is not set in get(); it stays false until
                // the callback below runs.
                TypeInitializer.loadTypeAnnotations(HumanTaskTimeoutError::loadAnnotations);
            }
        }
        finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    public static void loadAnnotations() {
        // Setting the flags last means a reader on the fast path only sees a reference whose
        // annotations were processed.
        AnnotationUtils.processAnnotations($annotation_data.mapValue, type);
        initialized = true;
        initializing = false;
    }
}
