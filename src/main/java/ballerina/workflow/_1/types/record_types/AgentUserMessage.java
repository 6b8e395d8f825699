/*
 * Describes the AgentUserMessage record type to the Ballerina runtime. It has a role field that
 * can hold only one value and a string content field. The record type object is created when the
 * class loads, and get fills in its fields, defaults and annotations on its first call while
 * holding the runtime's global type-initializing lock. Callers should go through get, because the
 * public recordType field has no fields until that first call has run.
 */
package ballerina.workflow._1.types.record_types;

import ballerina.workflow.constants.strings.UserRole;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.identifiers.global_vars.$AgentUserMessage_$r$AgentUserMessage$r$role;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public class AgentUserMessage {
    private AgentUserMessage() {
    }

    /**
     * Applies this module's annotation data to the record type and only then sets the flags. get
     * does not call this directly but hands it to TypeInitializer.loadTypeAnnotations, so
     * initialized stays false until that callback runs.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.mapValue, recordType);
        initialized = true;
        initializing = false;
    }

    /**
     * Both flags are volatile so that the unlocked checks at the top of get see writes made by
     * whichever thread finished setup.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BRecordType recordType = new BRecordType("AgentUserMessage",
            "AgentUserMessage",
            WorkflowModule.module, 0, true, 6);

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
            // This is a second check under the lock, because another thread may have finished
            // setup while this one was waiting.
            if (initialized) {
                return recordType;
            }
            initializing = true;
            BRecordType recordType = AgentUserMessage.recordType;
            LinkedHashMap<String, Field> fieldsMap = new LinkedHashMap<>();
            addFields(fieldsMap);
            recordType.setFields(fieldsMap);
            LinkedHashMap defaultValuesMap = new LinkedHashMap<>();
            addDefaultValues(defaultValuesMap);
            recordType.setDefaultValues(defaultValuesMap);
            recordType.restFieldType = null;
            TypeInitializer.loadTypeAnnotations(AgentUserMessage::loadAnnotations);
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap<String, Field> fieldsMap) {
        // role gets a finite type whose single member is UserRole.value, so no other role value
        // matches this record type.
        LinkedHashSet<Object> role_finiteTypeMembers = new LinkedHashSet<>();
        role_finiteTypeMembers.add(UserRole.value);
        Type role_fieldType = new BFiniteType("", "", role_finiteTypeMembers, 6);
        fieldsMap.put("role",
                new BField(role_fieldType, "role", 274877906945L));
        Type content_fieldType = PredefinedTypes.TYPE_STRING;
        fieldsMap.put("content",
                new BField(content_fieldType, "content", 274877907201L));
    }

    private static void addDefaultValues(LinkedHashMap defaultValuesMap) {
        // Only role has a default; content has no entry in this map.
        defaultValuesMap.put("role", $AgentUserMessage_$r$AgentUserMessage$r$role.value);
    }
}
