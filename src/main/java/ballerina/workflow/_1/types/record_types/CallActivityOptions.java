/*
 * Registers the CallActivityOptions record type with the runtime, built from an approvalPolicy
 * field and a retryPolicy field. Their types come from the get methods of other types, and both
 * fields have defaults. Setup runs lazily on the first get call under the global type-initializing
 * lock and finishes when loadAnnotations runs. The other record types shown here set the
 * rest-field type to null, but this one sets it to anydata, so its values may carry extra fields.
 */
package ballerina.workflow._1.types.record_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.constants.type_ref_types.ApprovalPolicy;
import ballerina.workflow._1.constants.type_ref_types.RetryPolicy;
import ballerina.workflow._1.identifiers.global_vars.$CallActivityOptions_$r$CallActivityOptions$r$approvalPolicy;
import ballerina.workflow._1.identifiers.global_vars.$CallActivityOptions_$r$CallActivityOptions$r$retryPolicy;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class CallActivityOptions {
    private CallActivityOptions() {
    }

    /**
     * Called back through TypeInitializer.loadTypeAnnotations; it attaches the annotation data
     * first and only afterwards marks the type initialized.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.mapValue, recordType);
        initialized = true;
        initializing = false;
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BRecordType recordType = new BRecordType("CallActivityOptions",
            "CallActivityOptions",
            WorkflowModule.module, 1, false, 6);

    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }
        // re-entrant call from the thread that is already initializing this type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        // Threads that arrive while another thread is running setup block here, then see
        // initialized through the check just below.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return recordType;
            }
            initializing = true;
            BRecordType recordType = CallActivityOptions.recordType;
            LinkedHashMap<String, Field> fieldsMap = new LinkedHashMap<>();
            addFields(fieldsMap);
            recordType.setFields(fieldsMap);
            LinkedHashMap defaultValuesMap = new LinkedHashMap<>();
            addDefaultValues(defaultValuesMap);
            recordType.setDefaultValues(defaultValuesMap);
            // With TYPE_ANYDATA as the rest-field type, a value may carry fields other than
            // approvalPolicy and retryPolicy, as long as those extra fields hold anydata values.
            recordType.restFieldType = PredefinedTypes.TYPE_ANYDATA;
            TypeInitializer.loadTypeAnnotations(CallActivityOptions::loadAnnotations);
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap<String, Field> fieldsMap) {
        // Both field types are resolved by calling ApprovalPolicy.get and RetryPolicy.get while
        // this thread still holds the global type-initializing lock.
        Type approvalPolicy_fieldType = ApprovalPolicy.get();
        fieldsMap.put("approvalPolicy",
                new BField(approvalPolicy_fieldType, "approvalPolicy", 274877906945L));
        Type retryPolicy_fieldType = RetryPolicy.get();
        fieldsMap.put("retryPolicy",
                new BField(retryPolicy_fieldType, "retryPolicy", 274877906945L));
    }

    private static void addDefaultValues(LinkedHashMap defaultValuesMap) {
        // Each default comes from its own module-level value, and the map keys must match the
        // field names used in addFields.
        defaultValuesMap.put("approvalPolicy", $CallActivityOptions_$r$CallActivityOptions$r$approvalPolicy.value);
        defaultValuesMap.put("retryPolicy", $CallActivityOptions_$r$CallActivityOptions$r$retryPolicy.value);
    }
}
