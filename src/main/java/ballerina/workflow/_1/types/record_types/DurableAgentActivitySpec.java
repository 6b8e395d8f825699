/*
 * Defines the DurableAgentActivitySpec record type for the runtime: a string toolName, a
 * function-typed activity, a json meta field and a bindings field whose type comes from
 * MapOrNullUnionType. The type object is created with no fields when the class loads. The first
 * get call adds the fields and defaults under the global type-initializing lock, then passes
 * loadAnnotations to TypeInitializer, and only that callback marks the type initialized. Other
 * threads wait on the lock, while a call from the thread already inside setup gets the partly
 * built type back.
 */
package ballerina.workflow._1.types.record_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.MapOrNullUnionType;
import ballerina.workflow._1.identifiers.global_vars.$DurableAgentActivitySpec_$r$DurableAgentActivitySpec$r$bindings;
import ballerina.workflow._1.identifiers.global_vars.$DurableAgentActivitySpec_$r$DurableAgentActivitySpec$r$meta;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class DurableAgentActivitySpec {
    private DurableAgentActivitySpec() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.mapValue, recordType);
        initialized = true;
        initializing = false;
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BRecordType recordType = new BRecordType("DurableAgentActivitySpec",
            "DurableAgentActivitySpec",
            WorkflowModule.module, 0, true, 0);

    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }
        // re-entrant call from the thread that is already initializing this type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // Returning early here keeps a nested lookup on the same thread from starting setup a
            // second time; that caller receives a type whose fields may not be set yet.
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return recordType;
            }
            initializing = true;
            BRecordType recordType = DurableAgentActivitySpec.recordType;
            LinkedHashMap<String, Field> fieldsMap = new LinkedHashMap<>();
            addFields(fieldsMap);
            recordType.setFields(fieldsMap);
            LinkedHashMap defaultValuesMap = new LinkedHashMap<>();
            addDefaultValues(defaultValuesMap);
            recordType.setDefaultValues(defaultValuesMap);
            recordType.restFieldType = null;
            // After this hand-off the lock is released in the finally block even if annotation
            // loading throws, but initialized is set only once loadAnnotations actually runs.
            TypeInitializer.loadTypeAnnotations(DurableAgentActivitySpec::loadAnnotations);
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap<String, Field> fieldsMap) {
        Type toolName_fieldType = PredefinedTypes.TYPE_STRING;
        fieldsMap.put("toolName",
                new BField(toolName_fieldType, "toolName", 274877907201L));
        // The function type for activity is built from the module and a flags value alone, with no
        // parameter or return types passed.
        Type activity_fieldType = new BFunctionType(WorkflowModule.module, 549755813889L);
        fieldsMap.put("activity",
                new BField(activity_fieldType, "activity", 274877907201L));
        // meta accepts any json value.
        Type meta_fieldType = PredefinedTypes.TYPE_JSON;
        fieldsMap.put("meta",
                new BField(meta_fieldType, "meta", 274877906945L));
        // The bindings type is resolved through MapOrNullUnionType.get while this thread holds the
        // global lock.
        Type bindings_fieldType = MapOrNullUnionType.get();
        fieldsMap.put("bindings",
                new BField(bindings_fieldType, "bindings", 274877906945L));
    }

    private static void addDefaultValues(LinkedHashMap defaultValuesMap) {
        // Only meta and bindings get defaults; toolName and activity have none.
        defaultValuesMap.put("meta", $DurableAgentActivitySpec_$r$DurableAgentActivitySpec$r$meta.value);
        defaultValuesMap.put("bindings", $DurableAgentActivitySpec_$r$DurableAgentActivitySpec$r$bindings.value);
    }
}
