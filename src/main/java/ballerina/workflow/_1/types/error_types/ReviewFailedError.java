/*
 * Keeps the single BErrorType for ReviewFailedError and completes it lazily. The first get() takes
 * the global type-initializing lock, gives it a map-of-Cloneable detail type and its type id, and
 * then defers annotation processing to TypeInitializer, which sets initialized.
 */
package ballerina.workflow._1.types.error_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class ReviewFailedError {

    private ReviewFailedError() {}

    /**
     * initializing is set inside the locked block and cleared only by loadAnnotations, alongside
     * initialized becoming true.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BErrorType errorType;
    static {
        errorType = new BErrorType("ReviewFailedError",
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

        // Both conditions are needed: the lock check keeps other threads from getting the partly
        // built type while it is under construction.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return errorType;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // Like HumanTaskFailedError, this error carries a map constrained to
                // value:Cloneable values instead of a named detail record.
                errorType.setDetailType(new BMapType((ballerina.lang_0046value._0.types.union_types.Cloneable.get()),
                        false));
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(WorkflowModule.module, "ReviewFailedError", true);
                errorType.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations(ReviewFailedError::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return errorType;
    }
}
