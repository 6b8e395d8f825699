/*
 * Owns the BErrorType for InstanceAlreadyExistsError and finishes it lazily. get() runs under the
 * global type-initializing lock, sets the InstanceAlreadyExistsDetail detail and the type id, and
 * then passes loadAnnotations to TypeInitializer, which ends the lazy phase.
 */
package ballerina.workflow._1.types.error_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.constants.type_ref_types.InstanceAlreadyExistsDetail;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class InstanceAlreadyExistsError {

    private InstanceAlreadyExistsError() {}

    /**
     * Both flags are volatile, so the unlocked checks in get() see updates that another thread
     * makes while it holds the lock.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BErrorType errorType;
    static {
        errorType = new BErrorType("InstanceAlreadyExistsError",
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

        // Lets a nested call on the building thread, such as one reached through the detail type,
        // take the partly built instance instead of rebuilding it.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return errorType;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                errorType.setDetailType(InstanceAlreadyExistsDetail.get());
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(WorkflowModule.module, "InstanceAlreadyExistsError", true);
                errorType.setTypeIdSet(typeIdSet);
                // initialized is not set here; it becomes true only when TypeInitializer runs
                // loadAnnotations.
                TypeInitializer.loadTypeAnnotations(InstanceAlreadyExistsError::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return errorType;
    }
}
