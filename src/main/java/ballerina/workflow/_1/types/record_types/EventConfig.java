/*
 * Builds the runtime record type for an event configuration: a request typedesc of anydata with no
 * default, plus response and cardinality fields that have defaults. get() fills the record type
 * created at class load once, under the global type initializing lock. It then passes annotation
 * loading to TypeInitializer, and every later call returns the same object.
 */
package ballerina.workflow._1.types.record_types;

import ballerina.workflow.constants.union_types.EventCardinality;
import ballerina.workflow.constants.union_types.TypedescOrNullUnion;
import ballerina.workflow._1.identifiers.global_vars.$EventConfig_$r$EventConfig$r$cardinality;
import ballerina.workflow._1.identifiers.global_vars.$EventConfig_$r$EventConfig$r$response;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTypedescType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class EventConfig {

    /**
     * Set true only in loadAnnotations; volatile because get() reads it before taking the lock.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private EventConfig() {}

    public static final BRecordType recordType = new BRecordType("EventConfig", "EventConfig", WorkflowModule.module, 1, true, 0);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.mapValue, recordType);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }
        // The thread already running the build receives the partly filled type instead of
        // re-entering the build.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again after acquiring the lock, since another thread may have finished the
            // build in the meantime.
            if (initialized) {
                return recordType;
            }
            initializing = true;
            BRecordType recType = recordType;
            LinkedHashMap fields = new LinkedHashMap<>();
            addFields(fields);
            recType.setFields(fields);
            LinkedHashMap defaultValues = new LinkedHashMap<>();
            addDefaultValues(defaultValues);
            recType.setDefaultValues(defaultValues);
            recType.restFieldType = null;
            // Completion is signalled inside loadAnnotations, which this call runs.
            TypeInitializer.loadTypeAnnotations(EventConfig::loadAnnotations);
            return recordType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * request is the only field flagged 274877907201L and the only one without a default. The
     * other two carry 274877906945L.
     */
    private static void addFields(LinkedHashMap fields) {
        fields.put("request", new BField(new BTypedescType(PredefinedTypes.TYPE_ANYDATA), "request", 274877907201L));
        // response accepts a typedesc or nil through the shared TypedescOrNullUnion; cardinality
        // uses the EventCardinality union type. Both types are resolved while the lock is held.
        fields.put("response", new BField(TypedescOrNullUnion.get(), "response", 274877906945L));
        fields.put("cardinality", new BField(EventCardinality.get(), "cardinality", 274877906945L));
    }

    /**
     * Each default is read from a Function-suffixed field in its holder class. Keys must equal the
     * response and cardinality field names.
     */
    private static void addDefaultValues(LinkedHashMap defaultValues) {
        defaultValues.put("response", $EventConfig_$r$EventConfig$r$response.eventConfigResponseFunction);
        defaultValues.put("cardinality", $EventConfig_$r$EventConfig$r$cardinality.eventConfigCardinalityFunction);
    }
}
