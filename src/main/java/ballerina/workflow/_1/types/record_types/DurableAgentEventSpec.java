/*
 * Registers the DurableAgentEventSpec record with the runtime: a string name, a request typedesc
 * constrained to anydata, a response typedesc that may be nil, and a string cardinality. As with
 * the other records here, the type shell is created at class load. The first get call then adds
 * the fields and defaults while holding the global type-initializing lock, and it passes
 * loadAnnotations to TypeInitializer, which is what finally marks the type initialized. A call
 * from the thread already inside setup returns the partly built type instead of waiting on the
 * lock again.
 */
package ballerina.workflow._1.types.record_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.TypedescOrNullUnion;
import ballerina.workflow._1.identifiers.global_vars.$DurableAgentEventSpec_$r$DurableAgentEventSpec$r$cardinality;
import ballerina.workflow._1.identifiers.global_vars.$DurableAgentEventSpec_$r$DurableAgentEventSpec$r$response;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTypedescType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class DurableAgentEventSpec {
    private DurableAgentEventSpec() {
    }

    /**
     * This is the only place that sets initialized, and it does so after the annotations are
     * attached, so a thread taking the fast path in get never sees a type without its annotations.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.mapValue, recordType);
        initialized = true;
        initializing = false;
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BRecordType recordType = new BRecordType("DurableAgentEventSpec",
            "DurableAgentEventSpec",
            WorkflowModule.module, 0, true, 0);

    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }
        // re-entrant call from the thread that is already initializing this type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return recordType;
            }
            // This is set before any field type is resolved, so the re-entrant check in get
            // already applies to nested lookups made during addFields.
            initializing = true;
            BRecordType recordType = DurableAgentEventSpec.recordType;
            LinkedHashMap<String, Field> fieldsMap = new LinkedHashMap<>();
            addFields(fieldsMap);
            recordType.setFields(fieldsMap);
            LinkedHashMap defaultValuesMap = new LinkedHashMap<>();
            addDefaultValues(defaultValuesMap);
            recordType.setDefaultValues(defaultValuesMap);
            recordType.restFieldType = null;
            TypeInitializer.loadTypeAnnotations(DurableAgentEventSpec::loadAnnotations);
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap<String, Field> fieldsMap) {
        Type name_fieldType = PredefinedTypes.TYPE_STRING;
        fieldsMap.put("name",
                new BField(name_fieldType, "name", 274877907201L));
        // request is a typedesc constrained to anydata, so it can describe anydata types but not
        // function or object types.
        Type request_fieldType = new BTypedescType(PredefinedTypes.TYPE_ANYDATA);
        fieldsMap.put("request",
                new BField(request_fieldType, "request", 274877907201L));
        // response uses the same TypedescOrNullUnion helper that DurableAgentConfig uses for
        // resultType, so nil is allowed.
        Type response_fieldType = TypedescOrNullUnion.get();
        fieldsMap.put("response",
                new BField(response_fieldType, "response", 274877906945L));
        // cardinality is an unconstrained string; this type places no limit on the values it may
        // hold.
        Type cardinality_fieldType = PredefinedTypes.TYPE_STRING;
        fieldsMap.put("cardinality",
                new BField(cardinality_fieldType, "cardinality", 274877906945L));
    }

    private static void addDefaultValues(LinkedHashMap defaultValuesMap) {
        // Only response and cardinality get defaults; name and request have none.
        defaultValuesMap.put("response", $DurableAgentEventSpec_$r$DurableAgentEventSpec$r$response.value);
        defaultValuesMap.put("cardinality", $DurableAgentEventSpec_$r$DurableAgentEventSpec$r$cardinality.value);
    }
}
