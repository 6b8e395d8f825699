/*
 * Defines the runtime record type for the detail reported when an instance already exists, with
 * string fields instanceId and status and no defaults. get() builds the shared recordType once
 * under the global type-initialization lock. The registered loadAnnotations callback then applies
 * annotations and sets initialized.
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
 * Instance-already-exists detail.
 */
public class InstanceAlreadyExistsDetail {
    private InstanceAlreadyExistsDetail() {
    }

    /**
     * Until loadAnnotations sets this, each get() goes through the lock.
     */
    private static volatile boolean initialized;

    /**
     * Lets a nested get() on the lock-holding thread return the partly built type instead of
     * deadlocking or rebuilding.
     */
    private static volatile boolean initializing;

    public static BRecordType get() {
        if (initialized) {
            return InstanceAlreadyExistsDetail.recordType;
        }

        // A re-entrant call from the initializing thread gets the partially built type.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return InstanceAlreadyExistsDetail.recordType;
        }

        // Contending threads block here; the inner check prevents a second build once the first
        // has finished.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {
            if (!initialized) {
                initializing = true;
                BRecordType recordType = InstanceAlreadyExistsDetail.recordType;

                LinkedHashMap fields = new LinkedHashMap<>();

                addFields(fields);
                recordType.setFields(fields);
                // No default values and no rest field type: the record holds exactly instanceId
                // and status.
                recordType.restFieldType = null;

                // The flags change only when this callback runs.
                TypeInitializer.loadTypeAnnotations(InstanceAlreadyExistsDetail::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return InstanceAlreadyExistsDetail.recordType;
    }
    
    public static void loadAnnotations() {
        // Annotation data is attached first, then the type is marked complete.
        AnnotationUtils.processAnnotations($annotation_data.mapValue, recordType);
        initialized = true;
        initializing = false;
    }

    private static void addFields(LinkedHashMap fields) {
        fields.put("instanceId", new BField(PredefinedTypes.TYPE_STRING, "instanceId", 274877907201L));
        // status is a plain string here, unlike the instance-failed detail, which types it with a
        // union.
        fields.put("status", new BField(PredefinedTypes.TYPE_STRING, "status", 274877907201L));
    }

    /**
     * Filled in place by get(); the constructor alone leaves it empty.
     */
    public static final BRecordType recordType = new BRecordType("InstanceAlreadyExistsDetail", "InstanceAlreadyExistsDetail", WorkflowModule.module, 1L, true, 6);

}
