/*
 * Builds an anonymous union, with no module, of the auto-retry, review task and
 * retry-before-review record types, plus a finite type labeled NoRetry whose only value is nil.
 * Its members are taken directly from the record type classes, whereas RetryPolicyType in the same
 * package draws the same names from the type reference classes. get() fills both member arrays
 * once under the global type-initialization lock.
 */
package ballerina.workflow.constants.union_types;

import ballerina.workflow._1.types.record_types.AutoRetry;
import ballerina.workflow._1.types.record_types.RetryBeforeReview;
import ballerina.workflow._1.types.record_types.ReviewTaskDefinition;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class RetryPolicyAlternatives {

    private RetryPolicyAlternatives() {}

    public static final BUnionType type = new BUnionType("", null, 7, false, 0L);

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
                // Four slots hold the three record members and the nil singleton. The size must
                // equal the highest index written in createMembers plus one.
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
        members[0] = AutoRetry.get();
        members[1] = ReviewTaskDefinition.get();
        members[2] = RetryBeforeReview.get();
        // The finite type's value set holds only null, so this member accepts only nil. The set is
        // rebuilt on each call, giving each member array its own finite type.
        Set values = new LinkedHashSet<>();
        values.add(null);
        members[3] = new BFiniteType("$anonType$NoRetry$_0", "NoRetry", values, 7);
    }

    static void createOriginalMembers(Type[] members) {
        members[0] = AutoRetry.get();
        members[1] = ReviewTaskDefinition.get();
        members[2] = RetryBeforeReview.get();
        Set values = new LinkedHashSet<>();
        values.add(null);
        members[3] = new BFiniteType("$anonType$NoRetry$_0", "NoRetry", values, 7);
    }
}
