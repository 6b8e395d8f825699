/*
 * Defines the runtime record type for an instance-failed detail: a string instanceId and a status
 * typed by an instance-status union, with no defaults. get() builds the shared recordType once
 * under the global type-initialization lock. loadAnnotations, passed to the runtime, applies
 * annotations and marks the type finished.
 */
package ballerina.workflow._1.types.record_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.InstanceStatusUnion;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * Instance-failed detail.
 */
public class InstanceFailedDetail {
    private InstanceFailedDetail() {
    }

    /**
     * Only loadAnnotations sets this; before that, get() always takes the lock.
     */
    private static volatile boolean initialized;

    /**
     * Marks an active build so a nested call on the same thread returns early.
     */
    private static volatile boolean initializing;

    public static BRecordType get() {
        if (initialized) {
            return InstanceFailedDetail.recordType;
        }

        // A re-entrant call from the initializing thread gets the partially built type.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return InstanceFailedDetail.recordType;
        }

        // Threads other than the builder wait here for the build to finish.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {
            if (!initialized) {
                initializing = true;
                BRecordType recordType = InstanceFailedDetail.recordType;

                LinkedHashMap fields = new LinkedHashMap<>();

                addFields(fields);
                recordType.setFields(fields);
                // Neither defaults nor a rest field type are set, leaving just the two declared
                // fields.
                recordType.restFieldType = null;

                // Completion is deferred to the callback, which sets initialized.
                TypeInitializer.loadTypeAnnotations(InstanceFailedDetail::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return InstanceFailedDetail.recordType;
    }
    
    public static void loadAnnotations() {
        // Annotating before the flag write keeps the fast path from returning an unannotated type.
        AnnotationUtils.processAnnotations($annotation_data.mapValue, recordType);
        initialized = true;
        initializing = false;
    }

    private static void addFields(LinkedHashMap fields) {
        fields.put("instanceId", new BField(PredefinedTypes.TYPE_STRING, "instanceId", 274877907201L));
        // The status union is fetched through its own get(), which runs while this thread still
        // holds the global lock.
        fields.put("status", new BField(InstanceStatusUnion.get(), "status", 274877907201L));
    }

    /**
     * Instantiated at class load and completed in place by get().
     */
    public static final BRecordType recordType = new BRecordType("InstanceFailedDetail", "InstanceFailedDetail", WorkflowModule.module, 1L, true, 6);

}
