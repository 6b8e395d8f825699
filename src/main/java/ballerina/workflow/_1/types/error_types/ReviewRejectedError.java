/*
 * Holds the runtime error type named ReviewRejectedError and fills it in lazily. The static block
 * creates only the bare type. On first use, get takes the global type-initializing lock and
 * attaches the detail type from ReviewRejectedDetail and a type-id set. It then hands
 * loadAnnotations to TypeInitializer, and loadAnnotations applies the module annotations and marks
 * the type loaded.
 */
package ballerina.workflow._1.types.error_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.constants.type_ref_types.ReviewRejectedDetail;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class ReviewRejectedError {
    /**
     * Becomes true only inside loadAnnotations; volatile so the unlocked fast path in get sees it
     * from any thread.
     */
    private static volatile boolean loaded;

    private static volatile boolean loading;

    public static final BErrorType type;

    static {
        type = new BErrorType("ReviewRejectedError", WorkflowModule.module);
    }

    private ReviewRejectedError() {
    }

    public static void loadAnnotations() {
        {
            AnnotationUtils.processAnnotations($annotation_data.mapValue, type);
        }
        ;
        loaded = true;
        loading = false;
    }

    public static  BErrorType get() {
        if (loaded) {
            return type;
        }
        // Re-entrant call while this thread is still initializing the type
        if (loading && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Another thread may have finished the setup while this one waited for the lock.
            if (loaded) {
                return type;
            }
            loading = true;
            {
                {
                    type.setDetailType(ReviewRejectedDetail.get());
                }
                ;
                BTypeIdSet typeIdSet = new BTypeIdSet();
                {
                    typeIdSet.add(WorkflowModule.module, "ReviewRejectedError", true);
                }
                ;
                type.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations(ReviewRejectedError::loadAnnotations);
            }
            ;
            return type;
        } finally {
            // Released even if a step throws; loaded then stays false, so a later call runs the
            // setup again.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }
}
