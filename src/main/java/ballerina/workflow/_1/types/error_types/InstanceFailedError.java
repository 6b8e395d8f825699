/*
 * Exposes the single BErrorType for InstanceFailedError, made at class load and filled in on the
 * first get(). Under the global lock it receives the InstanceFailedDetail detail type and its type
 * id, and annotation loading is then handed to TypeInitializer.
 */
package ballerina.workflow._1.types.error_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.constants.type_ref_types.InstanceFailedDetail;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class InstanceFailedError {

    private InstanceFailedError() {}

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Final and assigned in the static block, so every return from get() hands out this same
     * object, whether complete or not.
     */
    public static final BErrorType errorType;
    static {
        errorType = new BErrorType("InstanceFailedError",
                WorkflowModule.module);
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.mapValue, errorType);
        initialized = true;
        initializing = false;
    }

    public static BErrorType get() {
        if (initialized) {
            return errorType;
        }

        // A return during the build by the thread holding the lock gives a type whose detail or
        // annotations may not be set yet.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return errorType;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // InstanceFailedDetail.get() runs while the global lock is held, so any type it
                // resolves in turn is built under the same lock.
                errorType.setDetailType(InstanceFailedDetail.get());
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(WorkflowModule.module, "InstanceFailedError", true);
                errorType.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations(InstanceFailedError::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return errorType;
    }
}
