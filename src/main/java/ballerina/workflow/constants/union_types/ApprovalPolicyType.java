/*
 * Builds the named ApprovalPolicy union, which is either the review task definition type or a
 * finite type labeled NoApproval whose only value is nil. Like the other unions here, get() fills
 * it once while holding the global type-initialization lock. Each of the two helper methods builds
 * its own member array, including a fresh finite type.
 */
package ballerina.workflow.constants.union_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.constants.type_ref_types.ReviewTaskDefinition;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class ApprovalPolicyType {

    private ApprovalPolicyType() {}

    public static final BUnionType type = new BUnionType("ApprovalPolicy", WorkflowModule.module, 7, false, 1L);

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
                initializing = true;
                Type[] members = new Type[2];
                createMembers(members);
                type.setMemberTypes(members);
                Type[] originalMembers = new Type[2];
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

    /**
     * Index order fixes member order: the review task type is at 0 and the nil singleton is at 1.
     */
    static void createMembers(Type[] members) {
        members[0] = ReviewTaskDefinition.get();
        // A LinkedHashSet accepts a null element, and that null is the one value the finite type
        // admits, so this member matches only nil.
        Set values = new LinkedHashSet<>();
        values.add(null);
        members[1] = new BFiniteType("$anonType$NoApproval$_0", "NoApproval", values, 7);
    }

    /**
     * Rebuilds the same members into a separate array, so the member list and the original member
     * list hold distinct finite type objects.
     */
    static void createOriginalMembers(Type[] members) {
        members[0] = ReviewTaskDefinition.get();
        Set values = new LinkedHashSet<>();
        values.add(null);
        members[1] = new BFiniteType("$anonType$NoApproval$_0", "NoApproval", values, 7);
    }
}
