/*
 * Provides an optional record type: a union runtime type of the record from
 * ReviewDecisionRecord.get() and nil. It is created as one BUnionType instance and given its
 * members on the first get() call. The build runs under the runtime's global type-initializing
 * lock, and the volatile flags let lookups after the build skip the lock entirely.
 */
package ballerina.workflow.constants.union_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.constants.type_ref_types.ReviewDecisionRecord;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ReviewDecisionOrNullUnion {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType type = new BUnionType("", WorkflowModule.module, 7, false, 0);

    private ReviewDecisionOrNullUnion() {}

    /**
     * Returns at once if the type is built, returns the partly built type to a re-entrant call on
     * the building thread, and otherwise builds under the lock. All three paths return the same
     * object.
     */
    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // Re-entrant calls made while this thread builds the members get the partly built type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BUnionType unionType = type;
                Type[] memberTypes = new Type[2];
                createMembers(memberTypes);
                unionType.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[2];
                // Filled after the flattened list has been set on the union, the same order every
                // union here uses.
                createOriginalMembers(originalMemberTypes);
                unionType.setOriginalMemberTypes(originalMemberTypes);

                TypeInitializer.loadTypeAnnotations();

                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static void createMembers(Type[] memberTypes) {
        memberTypes[0] = ReviewDecisionRecord.get();
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers(Type[] memberTypes) {
        memberTypes[0] = ReviewDecisionRecord.get();
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
    }
}
