/*
 * Defines the runtime record type for an instance-not-found detail, whose only field is the string
 * instanceId. get() builds the shared recordType once under the global type-initialization lock,
 * and the loadAnnotations callback then applies annotations and marks it ready.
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
 * Instance-not-found detail.
 */
public class InstanceNotFoundDetail {
    private InstanceNotFoundDetail() {
    }

    /**
     * Only loadAnnotations sets this; until then, every get() takes the lock.
     */
    private static volatile boolean initialized;

    /**
     * Lets a nested get() on the building thread return early instead of rebuilding.
     */
    private static volatile boolean initializing;

    public static BRecordType get() {
        if (initialized) {
            return InstanceNotFoundDetail.recordType;
        }

        // A re-entrant call from the initializing thread gets the partially built type.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return InstanceNotFoundDetail.recordType;
        }

        // Other threads block here, and the inner check skips the build if it has already
        // completed.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {
            if (!initialized) {
                initializing = true;
                BRecordType recordType = InstanceNotFoundDetail.recordType;

                LinkedHashMap fields = new LinkedHashMap<>();

                addFields(fields);
                recordType.setFields(fields);
                // No defaults and no rest field type, so instanceId is the record's only field.
                recordType.restFieldType = null;

                // initialized stays false until this callback runs.
                TypeInitializer.loadTypeAnnotations(InstanceNotFoundDetail::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return InstanceNotFoundDetail.recordType;
    }
    
    public static void loadAnnotations() {
        // Annotations are applied before the type is marked complete.
        AnnotationUtils.processAnnotations($annotation_data.mapValue, recordType);
        initialized = true;
        initializing = false;
    }

    private static void addFields(LinkedHashMap fields) {
        // A single string field with no default.
        fields.put("instanceId", new BField(PredefinedTypes.TYPE_STRING, "instanceId", 274877907201L));
    }

    /**
     * Created without fields at class load; get() fills it in place.
     */
    public static final BRecordType recordType = new BRecordType("InstanceNotFoundDetail", "InstanceNotFoundDetail", WorkflowModule.module, 1L, true, 6);

}
