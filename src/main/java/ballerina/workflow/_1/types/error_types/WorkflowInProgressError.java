/*
 * Holds the runtime error type named WorkflowInProgressError and completes it lazily under the
 * global type-initializing lock. Unlike the other error types, its detail is built in place as a
 * map type over the Cloneable union from the lang.value module. get then gives the type a type-id
 * set and passes loadAnnotations to TypeInitializer. The volatile loaded and loading flags let
 * completed or re-entrant calls skip the lock.
 */
package ballerina.workflow._1.types.error_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class WorkflowInProgressError {
    private static volatile boolean loaded;

    private static volatile boolean loading;

    public static final BErrorType type;

    static {
        // Only the name and module are known at class load; the detail type and ids are added
        // later by get.
        type = new BErrorType("WorkflowInProgressError", WorkflowModule.module);
    }

    private WorkflowInProgressError() {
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
            if (loaded) {
                return type;
            }
            loading = true;
            {
                {
                    // A new map type is created on each run of the setup, which the loaded check
                    // limits to one completed run.
                    type.setDetailType(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false));
                }
                ;
                BTypeIdSet typeIdSet = new BTypeIdSet();
                {
                    typeIdSet.add(WorkflowModule.module, "WorkflowInProgressError", true);
                }
                ;
                type.setTypeIdSet(typeIdSet);
                // Setting loaded is left to loadAnnotations, so the type counts as finished only
                // once its annotations are processed.
                TypeInitializer.loadTypeAnnotations(WorkflowInProgressError::loadAnnotations);
            }
            ;
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }
}
