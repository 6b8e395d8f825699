/*
 * Lazily builds the runtime record type for a review task definition. It holds the user and role
 * assignment fields, title, description, timeout and a maxRetries field typed never, and admits
 * extra anydata fields. get uses the shared double-checked scheme: a volatile fast path, a
 * re-entrant early return, then the global type lock and a check again. Fields, defaults, rest
 * type and annotations follow in that order. It matches ReviewTaskFields except for maxRetries,
 * the 1L passed to the constructor, and the classes its default functions come from.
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
import ballerina.workflow._1.identifiers.global_vars.$r$ReviewTaskDefinition$r$description;
import ballerina.workflow._1.identifiers.global_vars.$r$ReviewTaskDefinition$r$timeout;
import ballerina.workflow._1.identifiers.global_vars.$r$ReviewTaskDefinition$r$title;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class ReviewTaskDefinition {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BRecordType type = new BRecordType("ReviewTaskDefinition", "ReviewTaskDefinition", WorkflowModule.module, 1L, false, 6);

    private ReviewTaskDefinition() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.mapValue, type);
        ReviewTaskDefinition.initialized = true;
        ReviewTaskDefinition.initializing = false;
    }

    public static BRecordType get() {
        // Once loadAnnotations has run, every call returns here on a volatile read without
        // touching the lock.
        if (ReviewTaskDefinition.initialized) {
            return ReviewTaskDefinition.type;
        }
        // A re-entrant call from the initializing thread gets the partly built type.
        if (ReviewTaskDefinition.initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return ReviewTaskDefinition.type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again after taking the lock; without this, a thread that queued behind the
            // builder would set the fields and defaults a second time.
            if (!ReviewTaskDefinition.initialized) {
                ReviewTaskDefinition.initializing = true;
                ReviewTaskDefinition.type.setFields(((java.util.function.Supplier<java.util.LinkedHashMap>) () -> {
                    final java.util.LinkedHashMap $fields = new java.util.LinkedHashMap<>();
                    addFields($fields);
                    return $fields;
                }).get());
                ReviewTaskDefinition.type.setDefaultValues(((java.util.function.Supplier<java.util.LinkedHashMap>) () -> {
                    final java.util.LinkedHashMap $defaults = new java.util.LinkedHashMap<>();
                    addDefaultValues($defaults);
                    return $defaults;
                }).get());
                // With an anydata rest type, fields other than the ten listed here may be present,
                // each holding an anydata value.
                ReviewTaskDefinition.type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                TypeInitializer.loadTypeAnnotations(ReviewTaskDefinition::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return ReviewTaskDefinition.type;
    }

    private static void addFields(java.util.LinkedHashMap $fields) {
        // Typed never, so no value can be stored under maxRetries. It has the same flag value as
        // users and the other lists, unlike RetryBeforeReview, where maxRetries is an int with a
        // different flag.
        $fields.put("maxRetries", new BField(PredefinedTypes.TYPE_NEVER, "maxRetries", 274877911041L));
        // Among the assignment fields, only userRoles carries the 274877907201L flag value.
        $fields.put("userRoles", new BField(StringOrTupleOrNullUnion.get(), "userRoles", 274877907201L));
        $fields.put("users", new BField(StringOrTuple3Union.get(), "users", 274877911041L));
        $fields.put("excludedUsers", new BField(StringOrTuple4Union.get(), "excludedUsers", 274877911041L));
        $fields.put("excludedRoles", new BField(StringOrTuple5Union.get(), "excludedRoles", 274877911041L));
        $fields.put("administratorRoles", new BField(StringOrTuple6Union.get(), "administratorRoles", 274877911041L));
        $fields.put("administratorUsers", new BField(StringOrTuple7Union.get(), "administratorUsers", 274877911041L));
        // title, description and timeout get defaults below; the six assignment fields and
        // maxRetries do not.
        $fields.put("title", new BField(NullableStringUnion.get(), "title", 274877906945L));
        $fields.put("description", new BField(NullableStringUnion.get(), "description", 274877906945L));
        $fields.put("timeout", new BField(DurationOrNullUnion.get(), "timeout", 274877906945L));
    }

    /**
     * The values come from classes with the $r$ReviewTaskDefinition$r$ prefix, each exposing a
     * field named function.
     */
    private static void addDefaultValues(java.util.LinkedHashMap $defaults) {
        $defaults.put("description", $r$ReviewTaskDefinition$r$description.function);
        $defaults.put("title", $r$ReviewTaskDefinition$r$title.function);
        $defaults.put("timeout", $r$ReviewTaskDefinition$r$timeout.function);
    }
}
