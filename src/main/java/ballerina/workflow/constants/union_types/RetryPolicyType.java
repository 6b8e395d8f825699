/*
 * Defines the named RetryPolicy union, registered under the workflow module, of three
 * retry-related types and a NoRetry finite type that admits only nil. get() builds it once under
 * the global type-initialization lock. It returns the partially built instance to re-entrant
 * callers on the same thread, and otherwise returns the completed instance without locking.
 */
package ballerina.workflow.constants.union_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.constants.type_ref_types.AutoRetry;
import ballerina.workflow._1.constants.type_ref_types.RetryBeforeReview;
import ballerina.workflow._1.constants.type_ref_types.ReviewTaskDefinition;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class RetryPolicyType {

    private RetryPolicyType() {}

    public static final BUnionType type = new BUnionType("RetryPolicy", WorkflowModule.module, 7, false, 1L);

    private static volatile boolean initialized = false;
    // Set while members are being built, so re-entrant calls get the partial type
    private static volatile boolean initializing = false;

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // Both conditions are needed. Initializing alone is also true while another thread is
        // building, and that thread's callers must wait on the lock rather than receive an
        // incomplete union.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                Type[] members = new Type[4];
                createMembers(members);
                type.setMemberTypes(members);
                Type[] originalMembers = new Type[4];
                createOriginalMembers(originalMembers);
                type.setOriginalMemberTypes(originalMembers);
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static void createMembers(Type[] members) {
        // The member order here (auto retry, review task, retry before review, then NoRetry) is
        // the order stored in the union.
        members[0] = AutoRetry.get();
        members[1] = ReviewTaskDefinition.get();
        members[2] = RetryBeforeReview.get();
        Set values = new LinkedHashSet<>();
        values.add(null);
        members[3] = new BFiniteType("$anonType$NoRetry$_0", "NoRetry", values, 7);
    }

    /**
     * A separate call that fetches the same referenced types again and makes a second NoRetry
     * finite type for the original member list.
     */
    static void createOriginalMembers(Type[] members) {
        members[0] = AutoRetry.get();
        members[1] = ReviewTaskDefinition.get();
        members[2] = RetryBeforeReview.get();
        Set values = new LinkedHashSet<>();
        values.add(null);
        members[3] = new BFiniteType("$anonType$NoRetry$_0", "NoRetry", values, 7);
    }
}
