/*
 * Lazily links a named reference to the InstanceNotFoundError error type and registers
 * loadAnnotations with the runtime to finish the setup. get() sets the referred type under the
 * global type-initialization lock. The callback applies the module's annotation data and then
 * marks the reference initialized for every later lookup.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class InstanceNotFoundError {

    private InstanceNotFoundError() {}

    private static volatile boolean initialized;

    private static volatile boolean initializing;

    private static BTypeReferenceType type = new BTypeReferenceType("InstanceNotFoundError", WorkflowModule.module, 4, true);

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        // Re-entry from the initializing thread yields the partly built reference rather than
        // starting setup a second time.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                type.setReferredType(ballerina.workflow._1.types.error_types.InstanceNotFoundError.get());
                // Marking the type done is left to loadAnnotations; until it runs, get() keeps
                // locking and re-linking.
                TypeInitializer.loadTypeAnnotations(InstanceNotFoundError::loadAnnotations);
            }
        }
        finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    public static void loadAnnotations() {
        // Flags are set only after annotations are processed, so the fast path returns a fully
        // annotated reference.
        AnnotationUtils.processAnnotations($annotation_data.mapValue, type);
        initialized = true;
        initializing = false;
    }
}
