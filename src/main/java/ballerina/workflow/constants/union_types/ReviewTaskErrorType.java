/*
 * Provides the named ReviewTaskError union over the review timeout, rejected and failed error
 * types, built lazily by get(). A volatile initialized flag gives a lock-free fast path once the
 * union is built. The first caller takes the global type-initialization lock, fills the member and
 * original member arrays from the three error types' get() methods, and loads annotations. Only
 * then does it set the flag.
 */
package ballerina.workflow.constants.union_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.constants.type_ref_types.ReviewFailedError;
import ballerina.workflow._1.constants.type_ref_types.ReviewRejectedError;
import ballerina.workflow._1.constants.type_ref_types.ReviewTimeoutError;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ReviewTaskErrorType {

    private ReviewTaskErrorType() {}

    public static final BUnionType type = new BUnionType("ReviewTaskError", WorkflowModule.module, 4, false, 33L);

    private static volatile boolean initialized = false;
    // Set while members are being built, so re-entrant calls get the partial type
    private static volatile boolean initializing = false;

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                // Set before any member is fetched, so a member type that calls back into get() on
                // this thread takes the early return instead of starting a second build.
                initializing = true;
                Type[] members = new Type[3];
                createMembers(members);
                type.setMemberTypes(members);
                Type[] originalMembers = new Type[3];
                createOriginalMembers(originalMembers);
                type.setOriginalMemberTypes(originalMembers);
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                // Cleared after initialized is set. From then on, the fast path at the top of
                // get() answers every call.
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static void createMembers(Type[] members) {
        members[0] = ReviewTimeoutError.get();
        members[1] = ReviewRejectedError.get();
        members[2] = ReviewFailedError.get();
    }

    static void createOriginalMembers(Type[] members) {
        members[0] = ReviewTimeoutError.get();
        members[1] = ReviewRejectedError.get();
        members[2] = ReviewFailedError.get();
    }
}
