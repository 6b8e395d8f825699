/*
 * Keeps the single BErrorType for HumanTaskTimeoutError. It is constructed with its name and
 * module at class load, and it gains its HumanTaskTimeoutDetail detail, type id and annotations
 * the first time get() runs under the shared type-initializing lock.
 */
package ballerina.workflow._1.types.error_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.constants.type_ref_types.HumanTaskTimeoutDetail;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class HumanTaskTimeoutError {

    private HumanTaskTimeoutError() {}

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BErrorType errorType;
    static {
        errorType = new BErrorType("HumanTaskTimeoutError",
                WorkflowModule.module);
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.mapValue, errorType);
        initialized = true;
        initializing = false;
    }

    /**
     * The fast path reads the volatile flag without locking. Only callers that arrive before the
     * annotations are loaded contend for the global lock.
     */
    public static BErrorType get() {
        if (initialized) {
            return errorType;
        }

        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return errorType;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // The detail type is attached before the type id and the annotation loading, which
                // both follow it in this block.
                errorType.setDetailType(HumanTaskTimeoutDetail.get());
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(WorkflowModule.module, "HumanTaskTimeoutError", true);
                errorType.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations(HumanTaskTimeoutError::loadAnnotations);
            }
        } finally {
            // The lock is released in finally, so an exception while building the detail or the
            // ids does not leave the global lock held for other types.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return errorType;
    }
}
