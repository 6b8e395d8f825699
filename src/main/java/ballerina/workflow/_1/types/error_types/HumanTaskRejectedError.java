/*
 * Supplies the single BErrorType for HumanTaskRejectedError. Its name and module are fixed at
 * class load, and the first get() under the global type-initializing lock attaches the
 * HumanTaskRejectedDetail type, registers the type id and queues annotation loading.
 */
package ballerina.workflow._1.types.error_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.constants.type_ref_types.HumanTaskRejectedDetail;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class HumanTaskRejectedError {

    private HumanTaskRejectedError() {}

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BErrorType errorType;
    static {
        errorType = new BErrorType("HumanTaskRejectedError",
                WorkflowModule.module);
    }

    /**
     * Handed to TypeInitializer.loadTypeAnnotations. Only here does initialized become true, which
     * ends the locked path for later get() calls.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.mapValue, errorType);
        initialized = true;
        initializing = false;
    }

    public static BErrorType get() {
        if (initialized) {
            return errorType;
        }

        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return errorType;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Re-checked after taking the lock, so a thread that waited behind a finished build
            // returns without redoing it.
            if (!initialized) {
                initializing = true;
                // Resolving the detail type may call back into this get() on the same thread, and
                // the initializing flag set just above makes that call return early.
                errorType.setDetailType(HumanTaskRejectedDetail.get());
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(WorkflowModule.module, "HumanTaskRejectedError", true);
                errorType.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations(HumanTaskRejectedError::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return errorType;
    }
}
