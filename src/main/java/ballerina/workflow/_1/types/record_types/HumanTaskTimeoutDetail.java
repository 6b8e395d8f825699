/*
 * Defines the runtime record type for a human task timeout detail: four string fields with no
 * defaults. get() fills the shared recordType once under the global type-initialization lock and
 * registers loadAnnotations, which applies annotations and marks the type finished.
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

/**
 * Human task timeout detail.
 */
public class HumanTaskTimeoutDetail {
    private HumanTaskTimeoutDetail() {
    }

    /**
     * Only loadAnnotations sets this, so the lock-free return opens once annotations are in place.
     */
    private static volatile boolean initialized;

    private static volatile boolean initializing;

    public static BRecordType get() {
        if (initialized) {
            return HumanTaskTimeoutDetail.recordType;
        }

        // A re-entrant call from the initializing thread gets the partially built type.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return HumanTaskTimeoutDetail.recordType;
        }

        // Threads other than the builder wait here until the build releases the lock.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {
            if (!initialized) {
                initializing = true;
                BRecordType recordType = HumanTaskTimeoutDetail.recordType;

                // Insertion order sets the record's field order: taskName, taskWorkflowId,
                // timedOutAfter, timedOutAt.
                LinkedHashMap fields = new LinkedHashMap<>();

                addFields(fields);
                recordType.setFields(fields);
                // No default-value map is set, since none of the four fields has a default, and no
                // rest field type is given either.
                recordType.restFieldType = null;

                // initialized remains false until the runtime calls loadAnnotations.
                TypeInitializer.loadTypeAnnotations(HumanTaskTimeoutDetail::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return HumanTaskTimeoutDetail.recordType;
    }
    
    public static void loadAnnotations() {
        // Applies annotations before marking the type done, so the fast path never returns an
        // unannotated type.
        AnnotationUtils.processAnnotations($annotation_data.mapValue, recordType);
        initialized = true;
        initializing = false;
    }

    /**
     * All four fields are plain strings, including both timing values.
     */
    private static void addFields(LinkedHashMap fields) {
        fields.put("taskName", new BField(PredefinedTypes.TYPE_STRING, "taskName", 274877907201L));
        fields.put("taskWorkflowId", new BField(PredefinedTypes.TYPE_STRING, "taskWorkflowId", 274877907201L));
        fields.put("timedOutAfter", new BField(PredefinedTypes.TYPE_STRING, "timedOutAfter", 274877907201L));
        fields.put("timedOutAt", new BField(PredefinedTypes.TYPE_STRING, "timedOutAt", 274877907201L));
    }

    /**
     * Created at class load without fields; get() must run before the type is complete.
     */
    public static final BRecordType recordType = new BRecordType("HumanTaskTimeoutDetail", "HumanTaskTimeoutDetail", WorkflowModule.module, 1L, true, 6);

}
