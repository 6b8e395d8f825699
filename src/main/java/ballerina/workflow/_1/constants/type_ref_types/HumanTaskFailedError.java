/*
 * Binds the HumanTaskFailedError type reference to the error type from the error_types
 * HumanTaskFailedError class and attaches annotation data to it. The one-time setup in get() runs
 * under the global type-initializing lock. Readiness is recorded by loadAnnotations, which get()
 * hands to TypeInitializer.loadTypeAnnotations.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class HumanTaskFailedError {

    private static volatile boolean initialized = false;
    /**
     * Remains true after the target is set until loadAnnotations finishes, so a same-thread nested
     * get() during annotation loading still returns early.
     */
    private static volatile boolean initializing = false;

    private static BTypeReferenceType referenceType = new BTypeReferenceType("HumanTaskFailedError",
            WorkflowModule.module, 4, true);

    private HumanTaskFailedError() {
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
            if (!initialized) {
                initializing = true;
                referenceType.setReferredType(ballerina.workflow._1.types.error_types.HumanTaskFailedError.get());
                // Unlike the plain record references, no flags are set in this block; they change
                // only when the callback runs.
                TypeInitializer.loadTypeAnnotations(HumanTaskFailedError::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.mapValue, referenceType);
        initialized = true;
        initializing = false;
    }
}
