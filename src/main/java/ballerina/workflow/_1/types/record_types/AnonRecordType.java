/*
 * Lazily builds and caches a runtime record type described by its own shape, with a string
 * instanceId and an anydata eventName. Unlike the other record types here, get() sets the fields
 * and a null rest type but no default values. It then passes loadAnnotations to the
 * TypeInitializer under the same global lock.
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

public class AnonRecordType {

    private static volatile boolean loaded = false;
    private static volatile boolean initializing = false;
    /**
     * The first argument is the readable shape of the record and the second is its internal name.
     */
    public static final BRecordType recordType = new BRecordType("record {| string instanceId; anydata eventName; |}", "$anonType$_0", WorkflowModule.module, 2048L, true, 6);

    private AnonRecordType() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.mapValue, recordType);
        loaded = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (loaded) {
            return recordType;
        }
        // Re-entrant call while this thread is still initializing the type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!loaded) {
                initializing = true;
                BRecordType type = recordType;
                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);
                // No default-value step comes before this line, because neither field has a
                // default.
                type.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(AnonRecordType::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap fields) {
        // Both fields carry the same flag value, 256L, which differs from the flag values used by
        // the fields of the other record types.
        fields.put("instanceId", new BField(PredefinedTypes.TYPE_STRING, "instanceId", 256L));
        fields.put("eventName", new BField(PredefinedTypes.TYPE_ANYDATA, "eventName", 256L));
    }
}
