/*
 * Lazily builds the runtime record type for a review decision: three string identifiers, three
 * nullable strings and a completion role, with no rest-field type. get first checks the volatile
 * initialized flag. Otherwise it takes the shared type-initializing lock and checks again. It then
 * sets the fields, default-value functions for feedback, decidedBy, decidedAt and completedAs, and
 * a null rest type, before passing loadAnnotations to TypeInitializer.
 */
package ballerina.workflow._1.types.record_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.CompletionRoleUnionType;
import ballerina.workflow.constants.union_types.NullableStringUnion;
import ballerina.workflow._1.identifiers.global_vars.$ReviewDecisionRecord_$r$ReviewDecisionRecord$r$completedAs;
import ballerina.workflow._1.identifiers.global_vars.$ReviewDecisionRecord_$r$ReviewDecisionRecord$r$decidedAt;
import ballerina.workflow._1.identifiers.global_vars.$ReviewDecisionRecord_$r$ReviewDecisionRecord$r$decidedBy;
import ballerina.workflow._1.identifiers.global_vars.$ReviewDecisionRecord_$r$ReviewDecisionRecord$r$feedback;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class ReviewDecisionRecord {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Uses the same 1L and true pair as PendingAgentEvent and ReviewRejectedDetail, the other
     * records here whose rest-field type is left null.
     */
    public static final BRecordType type = new BRecordType("ReviewDecisionRecord", "ReviewDecisionRecord", WorkflowModule.module, 1L, true, 6);

    private ReviewDecisionRecord() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.mapValue, type);
        ReviewDecisionRecord.initialized = true;
        ReviewDecisionRecord.initializing = false;
    }

    public static BRecordType get() {
        if (ReviewDecisionRecord.initialized) {
            return ReviewDecisionRecord.type;
        }
        // A re-entrant call from the initializing thread gets the partly built type.
        if (ReviewDecisionRecord.initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return ReviewDecisionRecord.type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // If another thread finished the build while this one waited on the lock, this check
            // skips straight to returning the completed type.
            if (!ReviewDecisionRecord.initialized) {
                ReviewDecisionRecord.initializing = true;
                ReviewDecisionRecord.type.setFields(((java.util.function.Supplier<java.util.LinkedHashMap>) () -> {
                    final java.util.LinkedHashMap $fields = new java.util.LinkedHashMap<>();
                    addFields($fields);
                    return $fields;
                }).get());
                // The default functions come from classes prefixed with this record's name, and
                // each exposes a field with its own name rather than a shared name such as
                // function.
                ReviewDecisionRecord.type.setDefaultValues(((java.util.function.Supplier<java.util.LinkedHashMap>) () -> {
                    final java.util.LinkedHashMap $defaults = new java.util.LinkedHashMap<>();
                    addDefaultValues($defaults);
                    return $defaults;
                }).get());
                ReviewDecisionRecord.type.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(ReviewDecisionRecord::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return ReviewDecisionRecord.type;
    }

    private static void addFields(java.util.LinkedHashMap $fields) {
        // taskId, taskName and action are plain strings that share one flag value and have no
        // defaults.
        $fields.put("taskId", new BField(PredefinedTypes.TYPE_STRING, "taskId", 274877907201L));
        $fields.put("taskName", new BField(PredefinedTypes.TYPE_STRING, "taskName", 274877907201L));
        $fields.put("action", new BField(PredefinedTypes.TYPE_STRING, "action", 274877907201L));
        // feedback, decidedBy and decidedAt are nullable strings. They and completedAs carry the
        // flag value that every defaulted field in these records has.
        $fields.put("feedback", new BField(NullableStringUnion.get(), "feedback", 274877906945L));
        $fields.put("decidedBy", new BField(NullableStringUnion.get(), "decidedBy", 274877906945L));
        $fields.put("decidedAt", new BField(NullableStringUnion.get(), "decidedAt", 274877906945L));
        // CompletionRoleUnionType.get is called while this thread holds the shared
        // type-initializing lock.
        $fields.put("completedAs", new BField(CompletionRoleUnionType.get(), "completedAs", 274877906945L));
    }

    /**
     * Keys go in as feedback, completedAs, decidedAt, decidedBy, an order unlike the field order,
     * and the map keeps it.
     */
    private static void addDefaultValues(java.util.LinkedHashMap $defaults) {
        $defaults.put("feedback", $ReviewDecisionRecord_$r$ReviewDecisionRecord$r$feedback.reviewDecisionRecordFeedbackFunction);
        $defaults.put("completedAs", $ReviewDecisionRecord_$r$ReviewDecisionRecord$r$completedAs.reviewDecisionRecordCompletedAsFunction);
        $defaults.put("decidedAt", $ReviewDecisionRecord_$r$ReviewDecisionRecord$r$decidedAt.reviewDecisionRecordDecidedAtFunction);
        $defaults.put("decidedBy", $ReviewDecisionRecord_$r$ReviewDecisionRecord$r$decidedBy.reviewDecisionRecordDecidedByFunction);
    }
}
