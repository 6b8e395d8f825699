/*
 * Lazily links a named reference to the HumanTaskRejectedError error type, then passes annotation
 * processing to the runtime as a callback. get() sets the referred type under the global
 * type-initialization lock. loadAnnotations applies the module's annotation data to the reference
 * and only then marks it initialized.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class HumanTaskRejectedError {

    private HumanTaskRejectedError() {}

    private static volatile boolean initialized;

    private static volatile boolean initializing;

    private static BTypeReferenceType type = new BTypeReferenceType("HumanTaskRejectedError", WorkflowModule.module, 4, true);

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        // A re-entrant call from the thread holding the lock mid-setup gets the partly built
        // reference instead of recursing.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                type.setReferredType(ballerina.workflow._1.types.error_types.HumanTaskRejectedError.get());
                // initialized is left false here; until loadAnnotations runs, every get() call
                // still takes the lock and repeats the linking step.
                TypeInitializer.loadTypeAnnotations(HumanTaskRejectedError::loadAnnotations);
            }
        }
        finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    public static void loadAnnotations() {
        // Annotations are applied before the flags change, so the fast path in get() never returns
        // a reference without them.
        AnnotationUtils.processAnnotations($annotation_data.mapValue, type);
        initialized = true;
        initializing = false;
    }
}
