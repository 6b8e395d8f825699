/*
 * Builds the runtime descriptor for the ReviewTaskError union, whose three members come from the
 * ReviewTimeoutError, ReviewRejectedError and ReviewFailedError descriptors. get() fills the
 * member lists once under the global type lock, then TypeInitializer calls loadAnnotations to
 * apply annotations and mark the type finished.
 */
package ballerina.workflow._1.types.union_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.constants.type_ref_types.ReviewFailedError;
import ballerina.workflow._1.constants.type_ref_types.ReviewRejectedError;
import ballerina.workflow._1.constants.type_ref_types.ReviewTimeoutError;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

/**
 * Type descriptor class for ReviewTaskError.
 */
public class ReviewTaskError {

    /**
     * Set only by loadAnnotations; volatile so the unlocked fast path sees a completed setup.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Filled in place by get(); the reference never changes.
     */
    public static final BUnionType t =
            new BUnionType("ReviewTaskError", WorkflowModule.module, 4, false, 33L);

    private ReviewTaskError() {}

    /**
     * Callback that marks setup done; until it runs, get() keeps taking the lock.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.mapValue, t);
        initialized = true;
        initializing = false;
    }

    public static BUnionType get() {
        if (initialized) {
            return t;
        }
        // Guard against re-entrance on the initialising thread.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // Returns t mid-setup to the same thread rather than blocking.
            return t;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Re-checked under the lock to avoid building the members twice.
            if (!initialized) {
                initializing = true;
                // Array size 3 matches the three error types filled in.
                t.setMemberTypes(createMembersReviewTaskError(new Type[3]));
                t.setOriginalMemberTypes(createMembersOriginalReviewTaskError(new Type[3]));
                TypeInitializer.loadTypeAnnotations(ReviewTaskError::loadAnnotations);
            }
        } finally {
            // In finally so an error thrown by a nested get() still releases the lock.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return t;
    }

    /**
     * Each member is fetched through that type's own get(), which may build it under the lock this
     * thread already holds.
     */
    static Type[] createMembersReviewTaskError(Type[] memberTypes) {
        memberTypes[0] = ReviewTimeoutError.get();
        memberTypes[1] = ReviewRejectedError.get();
        memberTypes[2] = ReviewFailedError.get();
        return memberTypes;
    }

    /**
     * Same three members in the same order for the original list.
     */
    static Type[] createMembersOriginalReviewTaskError(Type[] memberTypes) {
        memberTypes[0] = ReviewTimeoutError.get();
        memberTypes[1] = ReviewRejectedError.get();
        memberTypes[2] = ReviewFailedError.get();
        return memberTypes;
    }
}
