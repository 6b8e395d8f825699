/*
 * Lazily builds and caches the runtime record type for a retry policy: an int initial interval in
 * seconds, a decimal backoff coefficient, an int maximum interval and an int maximum attempt
 * count. get() uses a double-checked pattern under TypeInitializer's global initializing lock. It
 * sets the fields first, then the default values, then a null rest type, and then loads
 * annotations through loadAnnotations, which is the only place loaded becomes true.
 */
package ballerina.workflow._1.types.record_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.identifiers.global_vars.ActivityRetryPolicyBackoffCoefficient;
import ballerina.workflow._1.identifiers.global_vars.ActivityRetryPolicyInitialIntervalInSeconds;
import ballerina.workflow._1.identifiers.global_vars.ActivityRetryPolicyMaximumAttempts;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ActivityRetryPolicy {

    private static volatile boolean loaded = false;
    private static volatile boolean initializing = false;
    public static final BRecordType recordType = new BRecordType("ActivityRetryPolicy", "ActivityRetryPolicy", WorkflowModule.module, 0L, true, 6);

    private ActivityRetryPolicy() {
    }

    /**
     * Applies the module's annotation data to recordType, then publishes the type by setting
     * loaded, and clears initializing last.
     */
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
            // Second check under the lock, so a thread that waited while another finished the
            // build does not redo it.
            if (!loaded) {
                initializing = true;
                BRecordType type = recordType;
                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);
                LinkedHashMap defaultValues = new LinkedHashMap<>();
                addDefaultValues(defaultValues);
                type.setDefaultValues(defaultValues);
                // No rest field type is set, so the record's fields are only the four added in
                // addFields.
                type.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(ActivityRetryPolicy::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap fields) {
        fields.put("initialIntervalInSeconds", new BField(PredefinedTypes.TYPE_INT, "initialIntervalInSeconds", 274877906945L));
        fields.put("backoffCoefficient", new BField(PredefinedTypes.TYPE_DECIMAL, "backoffCoefficient", 274877906945L));
        fields.put("maximumIntervalInSeconds", new BField(PredefinedTypes.TYPE_INT, "maximumIntervalInSeconds", 274877911041L));
        fields.put("maximumAttempts", new BField(PredefinedTypes.TYPE_INT, "maximumAttempts", 274877906945L));
    }

    /**
     * Three of the four fields get defaults taken from shared global values;
     * maximumIntervalInSeconds has no entry here, so no default is supplied for it.
     */
    private static void addDefaultValues(LinkedHashMap defaultValues) {
        defaultValues.put("maximumAttempts", ActivityRetryPolicyMaximumAttempts.value);
        defaultValues.put("initialIntervalInSeconds", ActivityRetryPolicyInitialIntervalInSeconds.value);
        defaultValues.put("backoffCoefficient", ActivityRetryPolicyBackoffCoefficient.value);
    }
}
