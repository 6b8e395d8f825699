/*
 * Builds the anonymous union of anydata with the timeout, rejected and failed human-task error
 * types, and returns it from get(). The first get() fills the member and original member lists
 * under the global TypeInitializer lock. Both lists hold the same four entries in the same order,
 * because the original list names the three error types directly rather than through one
 * reference.
 */
package ballerina.workflow.constants.union_types;

import ballerina.workflow._1.constants.type_ref_types.HumanTaskFailedError;
import ballerina.workflow._1.constants.type_ref_types.HumanTaskRejectedError;
import ballerina.workflow._1.constants.type_ref_types.HumanTaskTimeoutError;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class HumanTaskErrorUnionType {

    private HumanTaskErrorUnionType() {}

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    public static final BUnionType type = new BUnionType("", null,5, false, 0L);

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // A re-entrant call from the initializing thread gets the type while it is still being filled in.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;

                BUnionType type = HumanTaskErrorUnionType.type;
                Type[] memberTypes = new Type[4];
                createMemberTypes(memberTypes);
                type.setMemberTypes(memberTypes);

                Type[] originalMemberTypes = new Type[4];
                createOriginalMemberTypes(originalMemberTypes);
                type.setOriginalMemberTypes(originalMemberTypes);

                TypeInitializer.loadTypeAnnotations();

                // Set only after both lists and annotations are in place, so the unlocked check at
                // the top of get() never returns a type without members.
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    /**
     * Each error type's own get() runs while this union is marked initializing, so a cycle back
     * through this class on the same thread returns the partly filled union.
     */
    static void createMemberTypes(Type[] memberTypes) {
        // Plain anydata rather than a parameterized form, so this slot is the same shared
        // predefined instance in both lists.
        memberTypes[0] = PredefinedTypes.TYPE_ANYDATA;
        memberTypes[1] = HumanTaskTimeoutError.get();
        memberTypes[2] = HumanTaskRejectedError.get();
        memberTypes[3] = HumanTaskFailedError.get();
    }

    static void createOriginalMemberTypes(Type[] originalMemberTypes) {
        originalMemberTypes[0] = PredefinedTypes.TYPE_ANYDATA;
        originalMemberTypes[1] = HumanTaskTimeoutError.get();
        originalMemberTypes[2] = HumanTaskRejectedError.get();
        originalMemberTypes[3] = HumanTaskFailedError.get();
    }
}
