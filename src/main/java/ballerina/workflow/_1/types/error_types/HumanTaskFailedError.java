/*
 * Provides the one BErrorType for HumanTaskFailedError, created at class load and completed on the
 * first get(): the detail type, the type id and then the annotations are set while
 * TypeInitializer's global lock is held.
 */
package ballerina.workflow._1.types.error_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class HumanTaskFailedError {

    private HumanTaskFailedError() {}

    /**
     * initialized flips to true only inside loadAnnotations, so every get() before that point
     * takes the locked path.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BErrorType errorType;
    static {
        errorType = new BErrorType("HumanTaskFailedError",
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

        // The same thread re-entering during the build, for example while its detail type
        // resolves, receives the partly built instance instead of starting the build again.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return errorType;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // The detail is a map constrained to value:Cloneable values, built here instead of
                // being read from a named detail record.
                errorType.setDetailType(new BMapType((ballerina.lang_0046value._0.types.union_types.Cloneable.get()),
                        false));
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(WorkflowModule.module, "HumanTaskFailedError", true);
                errorType.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations(HumanTaskFailedError::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return errorType;
    }
}
