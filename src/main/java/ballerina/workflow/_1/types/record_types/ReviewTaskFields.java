/*
 * Lazily builds the runtime record type that holds the review-task assignment fields, title,
 * description and timeout, and is open to extra anydata fields. The same fields, with the same
 * union types and flag values, appear in ReviewTaskDefinition and RetryBeforeReview. get returns
 * the shared type at once when initialized is true, and returns it unfinished to a re-entrant call
 * on the thread that is building it. Otherwise it builds the fields, defaults and rest type under
 * the global type-initializing lock, after which loadAnnotations marks the type done.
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
import ballerina.workflow._1.identifiers.global_vars.$ReviewTaskFields_$r$ReviewTaskFields$r$description;
import ballerina.workflow._1.identifiers.global_vars.$ReviewTaskFields_$r$ReviewTaskFields$r$timeout;
import ballerina.workflow._1.identifiers.global_vars.$ReviewTaskFields_$r$ReviewTaskFields$r$title;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class ReviewTaskFields {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Passes 0L and false, like ProcessRegistration.
     */
    public static final BRecordType type = new BRecordType("ReviewTaskFields", "ReviewTaskFields", WorkflowModule.module, 0L, false, 6);

    private ReviewTaskFields() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.mapValue, type);
        ReviewTaskFields.initialized = true;
        ReviewTaskFields.initializing = false;
    }

    /**
     * A first caller finds initialized and initializing both false, so it locks, checks again and
     * sets initializing. It then installs nine fields and three defaults, sets the rest type and
     * hands off to TypeInitializer.
     */
    public static BRecordType get() {
        if (ReviewTaskFields.initialized) {
            return ReviewTaskFields.type;
        }
        // A re-entrant call from the initializing thread gets the partly built type.
        if (ReviewTaskFields.initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return ReviewTaskFields.type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!ReviewTaskFields.initialized) {
                ReviewTaskFields.initializing = true;
                ReviewTaskFields.type.setFields(((java.util.function.Supplier<java.util.LinkedHashMap>) () -> {
                    final java.util.LinkedHashMap $fields = new java.util.LinkedHashMap<>();
                    addFields($fields);
                    return $fields;
                }).get());
                // Defaults go in only after the fields, and the map passed here holds exactly
                // three entries.
                ReviewTaskFields.type.setDefaultValues(((java.util.function.Supplier<java.util.LinkedHashMap>) () -> {
                    final java.util.LinkedHashMap $defaults = new java.util.LinkedHashMap<>();
                    addDefaultValues($defaults);
                    return $defaults;
                }).get());
                ReviewTaskFields.type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                TypeInitializer.loadTypeAnnotations(ReviewTaskFields::loadAnnotations);
            }
        } finally {
            // Released in finally, so a failure in any union type's get or in the annotation
            // hand-off does not leave the shared lock held.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return ReviewTaskFields.type;
    }

    private static void addFields(java.util.LinkedHashMap $fields) {
        // Six separate union classes type the six assignment fields; only userRoles uses
        // StringOrTupleOrNullUnion and the 274877907201L flag value.
        $fields.put("userRoles", new BField(StringOrTupleOrNullUnion.get(), "userRoles", 274877907201L));
        $fields.put("users", new BField(StringOrTuple3Union.get(), "users", 274877911041L));
        $fields.put("excludedUsers", new BField(StringOrTuple4Union.get(), "excludedUsers", 274877911041L));
        $fields.put("excludedRoles", new BField(StringOrTuple5Union.get(), "excludedRoles", 274877911041L));
        $fields.put("administratorRoles", new BField(StringOrTuple6Union.get(), "administratorRoles", 274877911041L));
        $fields.put("administratorUsers", new BField(StringOrTuple7Union.get(), "administratorUsers", 274877911041L));
        // title and description share NullableStringUnion. With timeout, they carry the flag value
        // that every defaulted field in these records has.
        $fields.put("title", new BField(NullableStringUnion.get(), "title", 274877906945L));
        $fields.put("description", new BField(NullableStringUnion.get(), "description", 274877906945L));
        $fields.put("timeout", new BField(DurationOrNullUnion.get(), "timeout", 274877906945L));
    }

    private static void addDefaultValues(java.util.LinkedHashMap $defaults) {
        $defaults.put("description", $ReviewTaskFields_$r$ReviewTaskFields$r$description.reviewTaskFieldsDescriptionFunction);
        // title's function comes from a field named function, while description and timeout use
        // fields with their own names.
        $defaults.put("title", $ReviewTaskFields_$r$ReviewTaskFields$r$title.function);
        $defaults.put("timeout", $ReviewTaskFields_$r$ReviewTaskFields$r$timeout.reviewTaskFieldsTimeoutFunction);
    }
}
