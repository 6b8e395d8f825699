/*
 * Links the HumanTaskError type reference to the union type from HumanTaskErrorType and applies
 * annotations from $annotation_data to it. get() sets the target under the global
 * type-initializing lock and passes loadAnnotations to TypeInitializer.loadTypeAnnotations. That
 * callback, not get(), marks the reference ready.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.HumanTaskErrorType;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class HumanTaskError {

    /**
     * Set only in loadAnnotations, so the lock-free fast path stays closed until annotations have
     * been processed.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static BTypeReferenceType referenceType = new BTypeReferenceType("HumanTaskError", WorkflowModule.module, 4,
            true);

    private HumanTaskError() {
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
                referenceType.setReferredType(HumanTaskErrorType.get());
                TypeInitializer.loadTypeAnnotations(HumanTaskError::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
    }

    /**
     * Assumes get() has already set the referred type; it processes annotations first and flips
     * both flags afterwards.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.mapValue, referenceType);
        initialized = true;
        initializing = false;
    }
}
