/*
 * Lazily builds the runtime record type for a rejected review: four string identifiers plus
 * nullable feedback and rejectedBy, each of the last two with a default-value function. The
 * rest-field type is left null. get returns without locking once the type is initialized, and
 * returns early to a re-entrant call while this thread is building it. Otherwise it takes the
 * shared lock, checks again, and applies the fields, defaults, rest type and finally annotations
 * through TypeInitializer, where loadAnnotations sets the initialized flag.
 */
package ballerina.workflow._1.types.record_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.NullableStringUnion;
import ballerina.workflow._1.identifiers.global_vars.$ReviewRejectedDetail_$r$ReviewRejectedDetail$r$feedback;
import ballerina.workflow._1.identifiers.global_vars.$ReviewRejectedDetail_$r$ReviewRejectedDetail$r$rejectedBy;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class ReviewRejectedDetail {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Created when the class loads and completed in place by get; the final reference never
     * changes, even though setFields changes what it holds.
     */
    public static final BRecordType type = new BRecordType("ReviewRejectedDetail", "ReviewRejectedDetail", WorkflowModule.module, 1L, true, 6);

    private ReviewRejectedDetail() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.mapValue, type);
        ReviewRejectedDetail.initialized = true;
        ReviewRejectedDetail.initializing = false;
    }

    public static BRecordType get() {
        if (ReviewRejectedDetail.initialized) {
            return ReviewRejectedDetail.type;
        }
        // A re-entrant call from the initializing thread gets the partly built type.
        if (ReviewRejectedDetail.initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return ReviewRejectedDetail.type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!ReviewRejectedDetail.initialized) {
                // Set before any field union's get runs, so a nested get on this class from the
                // same thread takes the re-entrant early return instead of building again.
                ReviewRejectedDetail.initializing = true;
                ReviewRejectedDetail.type.setFields(((java.util.function.Supplier<java.util.LinkedHashMap>) () -> {
                    final java.util.LinkedHashMap $fields = new java.util.LinkedHashMap<>();
                    addFields($fields);
                    return $fields;
                }).get());
                ReviewRejectedDetail.type.setDefaultValues(((java.util.function.Supplier<java.util.LinkedHashMap>) () -> {
                    final java.util.LinkedHashMap $defaults = new java.util.LinkedHashMap<>();
                    addDefaultValues($defaults);
                    return $defaults;
                }).get());
                ReviewRejectedDetail.type.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(ReviewRejectedDetail::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return ReviewRejectedDetail.type;
    }

    private static void addFields(java.util.LinkedHashMap $fields) {
        // The four string fields share one flag value and get no defaults; the order they are put
        // in is the field order the LinkedHashMap keeps.
        $fields.put("taskName", new BField(PredefinedTypes.TYPE_STRING, "taskName", 274877907201L));
        $fields.put("taskWorkflowId", new BField(PredefinedTypes.TYPE_STRING, "taskWorkflowId", 274877907201L));
        $fields.put("activityName", new BField(PredefinedTypes.TYPE_STRING, "activityName", 274877907201L));
        $fields.put("trigger", new BField(PredefinedTypes.TYPE_STRING, "trigger", 274877907201L));
        // Both nullable fields use the same NullableStringUnion type as the other records here.
        $fields.put("feedback", new BField(NullableStringUnion.get(), "feedback", 274877906945L));
        $fields.put("rejectedBy", new BField(NullableStringUnion.get(), "rejectedBy", 274877906945L));
    }

    /**
     * Each key matches a field flagged 274877906945L above, and each value is a function object
     * from a class named after this record.
     */
    private static void addDefaultValues(java.util.LinkedHashMap $defaults) {
        $defaults.put("feedback", $ReviewRejectedDetail_$r$ReviewRejectedDetail$r$feedback.reviewRejectedDetailFeedbackFunction);
        $defaults.put("rejectedBy", $ReviewRejectedDetail_$r$ReviewRejectedDetail$r$rejectedBy.reviewRejectedDetailRejectedByFunction);
    }
}
