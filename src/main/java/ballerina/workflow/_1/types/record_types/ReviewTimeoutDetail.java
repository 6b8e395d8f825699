/*
 * Builds the runtime record type ReviewTimeoutDetail, with six string fields, and hands out the
 * same object from every get(). The type object exists from class load, but its fields are
 * attached only on the first get() that takes the shared TypeInitializer lock. Annotation loading
 * is then passed to TypeInitializer, and loadAnnotations sets the ready flag. The two volatile
 * flags let later callers skip the lock, and let a nested call on the building thread return the
 * type before it is finished.
 */
package ballerina.workflow._1.types.record_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ReviewTimeoutDetail {

    private ReviewTimeoutDetail () {
    }

    /**
     * Set true only in loadAnnotations, after fields and annotations are in place; once true,
     * get() returns at its first check without locking.
     */
    private static volatile boolean initialized = false;
    /**
     * True from the start of a build until loadAnnotations runs; a thread that sees it but does
     * not hold the lock falls through and waits at lock().
     */
    private static volatile boolean initializing = false;

    public static final BRecordType type = new BRecordType("ReviewTimeoutDetail", "ReviewTimeoutDetail",
            WorkflowModule.module, 1L, true, 6);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.mapValue, type);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return type;
        }

        // A re-entrant call from the thread that is building the type gets it as it stands.
        if (initializing) {
            if (TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                return type;
            }
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
        // Checked again under the lock because another thread may have finished the build while
        // this one waited.
        if (!initialized) {
            initializing = true;
        LinkedHashMap fields = new LinkedHashMap<>();
        addFields(fields);
        type.setFields(fields);
        // No rest field type is set; the type carries only the six fields added below.
        type.restFieldType = null;

        // initialized stays false until this reaches loadAnnotations; the finally block releases
        // the lock even if the build throws.
        TypeInitializer.loadTypeAnnotations(ReviewTimeoutDetail::loadAnnotations);
        }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Fields go in declaration order, which the LinkedHashMap keeps, so taskName is first and
     * timedOutAt last; each field is a string with the same flags value.
     */
    private static void addFields(LinkedHashMap map) {
        map.put("taskName", new BField(PredefinedTypes.TYPE_STRING, "taskName", 274877907201L));
        map.put("taskWorkflowId", new BField(PredefinedTypes.TYPE_STRING, "taskWorkflowId", 274877907201L));
        map.put("activityName", new BField(PredefinedTypes.TYPE_STRING, "activityName", 274877907201L));
        map.put("trigger", new BField(PredefinedTypes.TYPE_STRING, "trigger", 274877907201L));
        map.put("timedOutAfter", new BField(PredefinedTypes.TYPE_STRING, "timedOutAfter", 274877907201L));
        map.put("timedOutAt", new BField(PredefinedTypes.TYPE_STRING, "timedOutAt", 274877907201L));
    }

}
