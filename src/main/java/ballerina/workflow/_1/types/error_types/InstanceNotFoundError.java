/*
 * Holds the sole BErrorType for InstanceNotFoundError and completes it once on demand. The first
 * get() takes TypeInitializer's global lock, sets the InstanceNotFoundDetail detail and the type
 * id, and queues loadAnnotations, which marks the type initialized.
 */
package ballerina.workflow._1.types.error_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.constants.type_ref_types.InstanceNotFoundDetail;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class InstanceNotFoundError {

    private InstanceNotFoundError() {}

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BErrorType errorType;
    static {
        errorType = new BErrorType("InstanceNotFoundError",
                WorkflowModule.module);
    }

    /**
     * Applies the module's annotation data to this type, then clears initializing and sets
     * initialized so later get() calls skip the lock.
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

        // One global lock is shared across types, so building this type waits for any other type
        // under construction on another thread.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // The detail type is set first, and the type id and annotations follow it.
                errorType.setDetailType(InstanceNotFoundDetail.get());
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(WorkflowModule.module, "InstanceNotFoundError", true);
                errorType.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations(InstanceNotFoundError::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return errorType;
    }
}
