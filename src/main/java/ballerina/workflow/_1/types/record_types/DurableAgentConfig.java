/*
 * Describes the DurableAgentConfig record to the runtime. Its fields are a system prompt and a
 * model provider typed from the ai module, typedesc-or-nil inputType and resultType, array fields
 * for activities, tools and peers, and string-keyed maps of EventConfig and HumanTaskDefinition
 * values. It also has int fields maxIter and maxEventWaits and an eventTimeout that may be nil.
 * Most field types come from other types' get methods or from shared array types, so building this
 * record can start those types' setup while the global type-initializing lock is held. Every field
 * except systemPrompt and model has a default, and no rest-field type is set.
 */
package ballerina.workflow._1.types.record_types;

import ballerina.ai._1.constants.type_ref_types.ModelProvider;
import ballerina.ai._1.constants.type_ref_types.SystemPrompt;
import ballerina.workflow.runtime.constants.array_types.ActivityDeclOrFunctionArrayTypes;
import ballerina.workflow.runtime.constants.array_types.ToolDeclOrFunctionArrayTypes;
import ballerina.workflow.runtime.constants.array_types.PeerDeclArrayTypes;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.DurationOrNullUnion;
import ballerina.workflow.constants.union_types.TypedescOrNullUnion;
import ballerina.workflow.constants.union_types.TypedescJsonOrNullUnionType;
import ballerina.workflow._1.identifiers.global_vars.$DurableAgentConfig_$r$DurableAgentConfig$r$activities;
import ballerina.workflow._1.identifiers.global_vars.$DurableAgentConfig_$r$DurableAgentConfig$r$eventTimeout;
import ballerina.workflow._1.identifiers.global_vars.$DurableAgentConfig_$r$DurableAgentConfig$r$events;
import ballerina.workflow._1.identifiers.global_vars.$DurableAgentConfig_$r$DurableAgentConfig$r$humanTasks;
import ballerina.workflow._1.identifiers.global_vars.$DurableAgentConfig_$r$DurableAgentConfig$r$inputType;
import ballerina.workflow._1.identifiers.global_vars.$DurableAgentConfig_$r$DurableAgentConfig$r$maxEventWaits;
import ballerina.workflow._1.identifiers.global_vars.$DurableAgentConfig_$r$DurableAgentConfig$r$maxIter;
import ballerina.workflow._1.identifiers.global_vars.$DurableAgentConfig_$r$DurableAgentConfig$r$peers;
import ballerina.workflow._1.identifiers.global_vars.$DurableAgentConfig_$r$DurableAgentConfig$r$resultType;
import ballerina.workflow._1.identifiers.global_vars.$DurableAgentConfig_$r$DurableAgentConfig$r$tools;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class DurableAgentConfig {
    private DurableAgentConfig() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.mapValue, recordType);
        initialized = true;
        initializing = false;
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BRecordType recordType = new BRecordType("DurableAgentConfig",
            "DurableAgentConfig",
            WorkflowModule.module, 1, true, 0);

    /**
     * This fast path reads only the volatile flag and never locks once annotations have been
     * loaded.
     */
    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }
        // re-entrant call from the thread that is already initializing this type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        // All record types shown here use this same lock, so setup of this type cannot overlap
        // with setup of the others.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return recordType;
            }
            // initializing is set before addFields so that a nested get on this type from the same
            // thread returns early through the re-entrant check instead of building the fields
            // again.
            initializing = true;
            BRecordType recordType = DurableAgentConfig.recordType;
            LinkedHashMap<String, Field> fieldsMap = new LinkedHashMap<>();
            addFields(fieldsMap);
            // The map is filled completely before setFields attaches it to the shared record type.
            recordType.setFields(fieldsMap);
            LinkedHashMap defaultValuesMap = new LinkedHashMap<>();
            addDefaultValues(defaultValuesMap);
            recordType.setDefaultValues(defaultValuesMap);
            // A null rest-field type means no rest-field type is set, unlike CallActivityOptions,
            // which allows extra anydata fields.
            recordType.restFieldType = null;
            TypeInitializer.loadTypeAnnotations(DurableAgentConfig::loadAnnotations);
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap<String, Field> fieldsMap) {
        // systemPrompt and model take their types from the ai module, so initializing this record
        // reaches into that module's type setup.
        Type systemPrompt_fieldType = SystemPrompt.get();
        fieldsMap.put("systemPrompt",
                new BField(systemPrompt_fieldType, "systemPrompt", 274877907201L));
        Type model_fieldType = ModelProvider.get();
        fieldsMap.put("model",
                new BField(model_fieldType, "model", 274877907201L));
        Type inputType_fieldType = TypedescJsonOrNullUnionType.get();
        fieldsMap.put("inputType",
                new BField(inputType_fieldType, "inputType", 274877906945L));
        Type resultType_fieldType = TypedescOrNullUnion.get();
        fieldsMap.put("resultType",
                new BField(resultType_fieldType, "resultType", 274877906945L));
        // The three list fields use shared array types read from static arrayType fields rather
        // than building new array types here.
        Type activities_fieldType = ActivityDeclOrFunctionArrayTypes.arrayType;
        fieldsMap.put("activities",
                new BField(activities_fieldType, "activities", 274877906945L));
        Type tools_fieldType = ToolDeclOrFunctionArrayTypes.arrayType;
        fieldsMap.put("tools",
                new BField(tools_fieldType, "tools", 274877906945L));
        // events and humanTasks each get a new map type constrained by the type returned from
        // EventConfig.get or HumanTaskDefinition.get; as with any Ballerina map, the keys are
        // strings.
        Type events_fieldType = new BMapType(ballerina.workflow._1.constants.type_ref_types.EventConfig.get(), false);
        fieldsMap.put("events",
                new BField(events_fieldType, "events", 274877906945L));
        Type humanTasks_fieldType =
                new BMapType(ballerina.workflow._1.constants.type_ref_types.HumanTaskDefinition.get(), false);
        fieldsMap.put("humanTasks",
                new BField(humanTasks_fieldType, "humanTasks", 274877906945L));
        Type peers_fieldType = PeerDeclArrayTypes.arrayType;
        fieldsMap.put("peers",
                new BField(peers_fieldType, "peers", 274877906945L));
        // maxIter and maxEventWaits are plain ints, and both have defaults in addDefaultValues.
        Type maxIter_fieldType = PredefinedTypes.TYPE_INT;
        fieldsMap.put("maxIter",
                new BField(maxIter_fieldType, "maxIter", 274877906945L));
        // The eventTimeout type comes from DurationOrNullUnion, so nil is also accepted; its
        // default is set in addDefaultValues.
        Type eventTimeout_fieldType = DurationOrNullUnion.get();
        fieldsMap.put("eventTimeout",
                new BField(eventTimeout_fieldType, "eventTimeout", 274877906945L));
        Type maxEventWaits_fieldType = PredefinedTypes.TYPE_INT;
        fieldsMap.put("maxEventWaits",
                new BField(maxEventWaits_fieldType, "maxEventWaits", 274877906945L));
    }

    /**
     * Ten defaults, one for each field except systemPrompt and model. They are keyed by field
     * name, so this order, which differs from addFields, does not matter for lookup.
     */
    private static void addDefaultValues(LinkedHashMap defaultValuesMap) {
        defaultValuesMap.put("eventTimeout", $DurableAgentConfig_$r$DurableAgentConfig$r$eventTimeout.value);
        defaultValuesMap.put("activities", $DurableAgentConfig_$r$DurableAgentConfig$r$activities.value);
        defaultValuesMap.put("maxIter", $DurableAgentConfig_$r$DurableAgentConfig$r$maxIter.value);
        defaultValuesMap.put("peers", $DurableAgentConfig_$r$DurableAgentConfig$r$peers.value);
        defaultValuesMap.put("maxEventWaits", $DurableAgentConfig_$r$DurableAgentConfig$r$maxEventWaits.value);
        defaultValuesMap.put("humanTasks", $DurableAgentConfig_$r$DurableAgentConfig$r$humanTasks.value);
        defaultValuesMap.put("inputType", $DurableAgentConfig_$r$DurableAgentConfig$r$inputType.value);
        defaultValuesMap.put("tools", $DurableAgentConfig_$r$DurableAgentConfig$r$tools.value);
        defaultValuesMap.put("resultType", $DurableAgentConfig_$r$DurableAgentConfig$r$resultType.value);
        defaultValuesMap.put("events", $DurableAgentConfig_$r$DurableAgentConfig$r$events.value);
    }
}
