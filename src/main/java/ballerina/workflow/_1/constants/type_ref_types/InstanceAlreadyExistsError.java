/*
 * Lazily links a named reference to the InstanceAlreadyExistsError error type and hands annotation
 * loading to the runtime through a method reference. get() sets the referred type under the global
 * type-initialization lock. loadAnnotations then processes the module's annotation data for the
 * reference and marks it initialized.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class InstanceAlreadyExistsError {

    private InstanceAlreadyExistsError() {}

    private static volatile boolean initialized;

    private static volatile boolean initializing;

    private static BTypeReferenceType type = new BTypeReferenceType("InstanceAlreadyExistsError", WorkflowModule.module, 4, true);

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        // The lock holder re-entering during setup receives the partial reference, avoiding a
        // second setReferredType on the same thread.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                type.setReferredType(ballerina.workflow._1.types.error_types.InstanceAlreadyExistsError.get());
                // Completion is deferred to loadAnnotations; until it runs, get() keeps taking the
                // locked path and re-linking.
                TypeInitializer.loadTypeAnnotations(InstanceAlreadyExistsError::loadAnnotations);
            }
        }
        finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    public static void loadAnnotations() {
        // Annotations go on first and the flags change after, so initialized never reports a
        // reference without them.
        AnnotationUtils.processAnnotations($annotation_data.mapValue, type);
        initialized = true;
        initializing = false;
    }
}
