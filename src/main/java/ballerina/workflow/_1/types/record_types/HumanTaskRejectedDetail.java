/*
 * Defines the runtime record type for the detail of a rejected human task: three string fields, a
 * details value that is a json map or nil, and a nullable rejectedBy. get() builds the shared
 * recordType once under the global type-initialization lock, sets field order and defaults, and
 * leaves the rest field type unset. loadAnnotations then applies annotation data and marks the
 * type ready.
 */
package ballerina.workflow._1.types.record_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.JsonMapOrNullType;
import ballerina.workflow.constants.union_types.NullableStringUnion;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;
import ballerina.workflow._1.identifiers.global_vars.HumanTaskRejectedDetailDetails;
import ballerina.workflow._1.identifiers.global_vars.HumanTaskRejectedDetailRejectedBy;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * Human task rejection detail.
 */
public class HumanTaskRejectedDetail {
    private HumanTaskRejectedDetail() {
    }

    /**
     * Read without the lock on every get(); true only after loadAnnotations has run.
     */
    private static volatile boolean initialized;

    /**
     * True from the start of a build until loadAnnotations clears it.
     */
    private static volatile boolean initializing;

    public static BRecordType get() {
        if (initialized) {
            return HumanTaskRejectedDetail.recordType;
        }

        // A re-entrant call from the initializing thread gets the partially built type.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return HumanTaskRejectedDetail.recordType;
        }

        // Blocking here means a second thread waits for the first build to finish rather than
        // seeing a half-filled map.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {
            if (!initialized) {
                initializing = true;
                BRecordType recordType = HumanTaskRejectedDetail.recordType;

                // The LinkedHashMap preserves the order taskName, taskWorkflowId, reason, details,
                // rejectedBy.
                LinkedHashMap fields = new LinkedHashMap<>();

                addFields(fields);
                recordType.setFields(fields);
                LinkedHashMap defaultValues = new LinkedHashMap<>();

                addDefaultValues(defaultValues);
                recordType.setDefaultValues(defaultValues);
                // No rest field type, so only the five declared fields belong to this record.
                recordType.restFieldType = null;

                // initialized is set only in the registered callback, so the build is not marked
                // complete until it runs.
                TypeInitializer.loadTypeAnnotations(HumanTaskRejectedDetail::loadAnnotations);
            }
        } finally {
            // Released in finally so a failure in addFields or addDefaultValues does not block
            // other type builds.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return HumanTaskRejectedDetail.recordType;
    }
    
    public static void loadAnnotations() {
        // Annotation data is attached before the flags change, so callers on the fast path see an
        // annotated type.
        AnnotationUtils.processAnnotations($annotation_data.mapValue, recordType);
        initialized = true;
        initializing = false;
    }

    private static void addFields(LinkedHashMap fields) {
        fields.put("taskName", new BField(PredefinedTypes.TYPE_STRING, "taskName", 274877907201L));
        fields.put("taskWorkflowId", new BField(PredefinedTypes.TYPE_STRING, "taskWorkflowId", 274877907201L));
        fields.put("reason", new BField(PredefinedTypes.TYPE_STRING, "reason", 274877907201L));
        // details and rejectedBy are the only union-typed fields and the only ones given defaults
        // below.
        fields.put("details", new BField(JsonMapOrNullType.get(), "details", 274877906945L));
        fields.put("rejectedBy", new BField(NullableStringUnion.get(), "rejectedBy", 274877906945L));
    }

    /**
     * Both defaults are function objects from holder classes; the three string fields have no
     * default.
     */
    private static void addDefaultValues(LinkedHashMap defaultValues) {
        defaultValues.put("rejectedBy", HumanTaskRejectedDetailRejectedBy.humanTaskRejectedDetailRejectedByFunction);
        defaultValues.put("details", HumanTaskRejectedDetailDetails.humanTaskRejectedDetailDetailsFunction);
    }

    /**
     * Instantiated once at class load and filled in place by get().
     */
    public static final BRecordType recordType = new BRecordType("HumanTaskRejectedDetail", "HumanTaskRejectedDetail", WorkflowModule.module, 1L, true, 6);

}
