/*
 * Builds the runtime description of the AutoRetry record: an int maxRetries and three decimal
 * fields, retryDelay, retryBackoff and maxRetryDelay. get returns at once when initialization is
 * done, and also returns early for the thread that is already inside setup. Otherwise it takes
 * TYPE_INITIALIZING_GLOBAL_LOCK, fills the field map, the default map and the rest-field type, and
 * then passes annotation loading to TypeInitializer. Only loadAnnotations sets initialized, so
 * callers keep going through the lock until that callback has run.
 */
package ballerina.workflow._1.types.record_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.identifiers.global_vars.$AutoRetry_$r$AutoRetry$r$maxRetries;
import ballerina.workflow._1.identifiers.global_vars.$AutoRetry_$r$AutoRetry$r$retryBackoff;
import ballerina.workflow._1.identifiers.global_vars.$AutoRetry_$r$AutoRetry$r$retryDelay;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class AutoRetry {
    private AutoRetry() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.mapValue, recordType);
        initialized = true;
        initializing = false;
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BRecordType recordType = new BRecordType("AutoRetry",
            "AutoRetry",
            WorkflowModule.module, 1, true, 6);

    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }
        // re-entrant call from the thread that is already initializing this type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        // Every record type shown here takes this same global lock, so their setups are serialized
        // against one another.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return recordType;
            }
            initializing = true;
            // The local variable refers to the same object as the static field. The setters below
            // change that shared instance in place, which is why the early returns can hand out
            // recordType before its fields are set.
            BRecordType recordType = AutoRetry.recordType;
            LinkedHashMap<String, Field> fieldsMap = new LinkedHashMap<>();
            addFields(fieldsMap);
            recordType.setFields(fieldsMap);
            LinkedHashMap defaultValuesMap = new LinkedHashMap<>();
            addDefaultValues(defaultValuesMap);
            recordType.setDefaultValues(defaultValuesMap);
            recordType.restFieldType = null;
            TypeInitializer.loadTypeAnnotations(AutoRetry::loadAnnotations);
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap<String, Field> fieldsMap) {
        Type maxRetries_fieldType = PredefinedTypes.TYPE_INT;
        fieldsMap.put("maxRetries",
                new BField(maxRetries_fieldType, "maxRetries", 274877906945L));
        Type retryDelay_fieldType = PredefinedTypes.TYPE_DECIMAL;
        fieldsMap.put("retryDelay",
                new BField(retryDelay_fieldType, "retryDelay", 274877906945L));
        Type retryBackoff_fieldType = PredefinedTypes.TYPE_DECIMAL;
        fieldsMap.put("retryBackoff",
                new BField(retryBackoff_fieldType, "retryBackoff", 274877906945L));
        // maxRetryDelay is the only field here without an entry in addDefaultValues.
        Type maxRetryDelay_fieldType = PredefinedTypes.TYPE_DECIMAL;
        fieldsMap.put("maxRetryDelay",
                new BField(maxRetryDelay_fieldType, "maxRetryDelay", 274877911041L));
    }

    /**
     * Defaults are looked up by field name, so their insertion order, which differs from the order
     * in addFields, does not affect lookup.
     */
    private static void addDefaultValues(LinkedHashMap defaultValuesMap) {
        defaultValuesMap.put("retryDelay", $AutoRetry_$r$AutoRetry$r$retryDelay.value);
        defaultValuesMap.put("maxRetries", $AutoRetry_$r$AutoRetry$r$maxRetries.value);
        defaultValuesMap.put("retryBackoff", $AutoRetry_$r$AutoRetry$r$retryBackoff.value);
    }
}
