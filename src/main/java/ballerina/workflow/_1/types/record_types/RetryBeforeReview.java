/*
 * Lazily builds the runtime record type that joins retry settings with the review-task assignment
 * fields, and it accepts extra anydata fields. Its get uses the same double-checked scheme as the
 * other record classes here, with one extra step. After the field map is set, a second map binds
 * five fields to default-value functions held in global-variable classes. On the first successful
 * call under the shared lock, the fields, defaults, rest-field type and annotations are applied in
 * that order.
 */
package ballerina.workflow._1.types.record_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.DurationOrNullUnion;
import ballerina.workflow.constants.union_types.NullableStringUnion;
import ballerina.workflow.constants.union_types.StringOrTuple3Union;
import ballerina.workflow.constants.union_types.StringOrTuple4Union;
import ballerina.workflow.constants.union_types.StringOrTuple5Union;
import ballerina.workflow.constants.union_types.StringOrTuple6Union;
import ballerina.workflow.constants.union_types.StringOrTuple7Union;
import ballerina.workflow.constants.union_types.StringOrTupleOrNullUnion;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;
import ballerina.workflow._1.identifiers.global_vars.$r$RetryBeforeReview$r$description;
import ballerina.workflow._1.identifiers.global_vars.$r$RetryBeforeReview$r$retryBackoff;
import ballerina.workflow._1.identifiers.global_vars.$r$RetryBeforeReview$r$retryDelay;
import ballerina.workflow._1.identifiers.global_vars.$r$RetryBeforeReview$r$timeout;
import ballerina.workflow._1.identifiers.global_vars.$r$RetryBeforeReview$r$title;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class RetryBeforeReview {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Gets 1L and false, the same pair that ReviewTaskDefinition passes.
     */
    public static final BRecordType type = new BRecordType("RetryBeforeReview", "RetryBeforeReview", WorkflowModule.module, 1L, false, 6);

    private RetryBeforeReview() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.mapValue, type);
        RetryBeforeReview.initialized = true;
        RetryBeforeReview.initializing = false;
    }

    public static BRecordType get() {
        if (RetryBeforeReview.initialized) {
            return RetryBeforeReview.type;
        }
        // A re-entrant call from the initializing thread gets the partly built type.
        if (RetryBeforeReview.initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return RetryBeforeReview.type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!RetryBeforeReview.initialized) {
                RetryBeforeReview.initializing = true;
                RetryBeforeReview.type.setFields(((java.util.function.Supplier<java.util.LinkedHashMap>) () -> {
                    final java.util.LinkedHashMap $fields = new java.util.LinkedHashMap<>();
                    addFields($fields);
                    return $fields;
                }).get());
                // Runs after setFields, and every key it adds (retryDelay, description,
                // retryBackoff, title, timeout) is one of the thirteen fields already installed.
                RetryBeforeReview.type.setDefaultValues(((java.util.function.Supplier<java.util.LinkedHashMap>) () -> {
                    final java.util.LinkedHashMap $defaults = new java.util.LinkedHashMap<>();
                    addDefaultValues($defaults);
                    return $defaults;
                }).get());
                RetryBeforeReview.type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                TypeInitializer.loadTypeAnnotations(RetryBeforeReview::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return RetryBeforeReview.type;
    }

    private static void addFields(java.util.LinkedHashMap $fields) {
        // maxRetries is an int here, while ReviewTaskDefinition declares the same name as never;
        // it shares its flag value with userRoles and has no default.
        $fields.put("maxRetries", new BField(PredefinedTypes.TYPE_INT, "maxRetries", 274877907201L));
        // The fields flagged 274877906945L are retryDelay, retryBackoff, title, description and
        // timeout, and these are exactly the fields given a default in addDefaultValues.
        $fields.put("retryDelay", new BField(PredefinedTypes.TYPE_DECIMAL, "retryDelay", 274877906945L));
        $fields.put("retryBackoff", new BField(PredefinedTypes.TYPE_DECIMAL, "retryBackoff", 274877906945L));
        // maxRetryDelay uses a third flag value, shared with users and the other role and user
        // lists, and gets no default function.
        $fields.put("maxRetryDelay", new BField(PredefinedTypes.TYPE_DECIMAL, "maxRetryDelay", 274877911041L));
        // Each of the six assignment fields, userRoles through administratorUsers, has its own
        // union type class; only userRoles carries the flag value that maxRetries has.
        $fields.put("userRoles", new BField(StringOrTupleOrNullUnion.get(), "userRoles", 274877907201L));
        $fields.put("users", new BField(StringOrTuple3Union.get(), "users", 274877911041L));
        $fields.put("excludedUsers", new BField(StringOrTuple4Union.get(), "excludedUsers", 274877911041L));
        $fields.put("excludedRoles", new BField(StringOrTuple5Union.get(), "excludedRoles", 274877911041L));
        $fields.put("administratorRoles", new BField(StringOrTuple6Union.get(), "administratorRoles", 274877911041L));
        $fields.put("administratorUsers", new BField(StringOrTuple7Union.get(), "administratorUsers", 274877911041L));
        $fields.put("title", new BField(NullableStringUnion.get(), "title", 274877906945L));
        $fields.put("description", new BField(NullableStringUnion.get(), "description", 274877906945L));
        $fields.put("timeout", new BField(DurationOrNullUnion.get(), "timeout", 274877906945L));
    }

    /**
     * The order of insertion here differs from the field order, and the LinkedHashMap keeps it.
     * Each value is a function object read from its global-variable class when this method runs.
     */
    private static void addDefaultValues(java.util.LinkedHashMap $defaults) {
        $defaults.put("retryDelay", $r$RetryBeforeReview$r$retryDelay.function);
        $defaults.put("description", $r$RetryBeforeReview$r$description.function);
        $defaults.put("retryBackoff", $r$RetryBeforeReview$r$retryBackoff.function);
        $defaults.put("title", $r$RetryBeforeReview$r$title.function);
        $defaults.put("timeout", $r$RetryBeforeReview$r$timeout.function);
    }
}
