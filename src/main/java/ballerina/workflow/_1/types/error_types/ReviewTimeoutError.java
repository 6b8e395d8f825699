/*
 * Holds the runtime error type named ReviewTimeoutError and builds it on first use. get runs the
 * setup once under the global type-initializing lock: it sets the detail type from
 * ReviewTimeoutDetail and a type-id set, then passes loadAnnotations to TypeInitializer.
 * loadAnnotations applies annotation data and flips loaded. Until then, only the thread holding
 * the lock receives the half-built type.
 */
package ballerina.workflow._1.types.error_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.constants.type_ref_types.ReviewTimeoutDetail;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class ReviewTimeoutError {
    private static volatile boolean loaded;

    private static volatile boolean loading;

    public static final BErrorType type;

    static {
        type = new BErrorType("ReviewTimeoutError", WorkflowModule.module);
    }

    private ReviewTimeoutError() {
    }

    public static void loadAnnotations() {
        {
            AnnotationUtils.processAnnotations($annotation_data.mapValue, type);
        }
        ;
        // Clearing loading here ends the re-entrant shortcut in get; later calls take the first,
        // lock-free return.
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
            if (loaded) {
                return type;
            }
            // Set before the nested ReviewTimeoutDetail.get call so that, if that call leads back
            // here on this thread, it returns the partial type instead of running the setup again.
            loading = true;
            {
                {
                    type.setDetailType(ReviewTimeoutDetail.get());
                }
                ;
                BTypeIdSet typeIdSet = new BTypeIdSet();
                {
                    typeIdSet.add(WorkflowModule.module, "ReviewTimeoutError", true);
                }
                ;
                type.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations(ReviewTimeoutError::loadAnnotations);
            }
            ;
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }
}
