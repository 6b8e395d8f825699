/*
 * Builds, once per process, a two-member union of the ActivityDecl type and a function type, and
 * hands it out through get(). The union object exists from class load with no members. The first
 * get() fills its member and original-member arrays under the runtime's global type-initializing
 * lock, then marks it initialized so later calls return at once.
 */
package ballerina.workflow.constants.union_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.constants.type_ref_types.ActivityDecl;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BUnionType;

@SuppressWarnings("unused")
public class ActivityDeclOrFunctionUnion {

    /**
     * Set only after both member arrays and annotations are in place; volatile so the unlocked
     * fast path in get() sees the finished members.
     */
    private static volatile boolean initialized = false;

    /**
     * True while this class's members are being built, so a nested get() on the same thread
     * returns the half-built union instead of rebuilding it.
     */
    private static volatile boolean initializing = false;

    private ActivityDeclOrFunctionUnion() {}

    public static final BUnionType type = new BUnionType(
            "",
            WorkflowModule.module,
            0,
            false,
            0L
    );

    public static BUnionType get() {
        if (initialized) {
            return type;
        } else if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return type;
            }
            initializing = true;
            // Size 2 matches the indices 0 and 1 that createMembers fills; adding a member without
            // growing both arrays would throw ArrayIndexOutOfBoundsException.
            Type[] memberTypes = new Type[2];
            createMembers(memberTypes);
            type.setMemberTypes(memberTypes);
            Type[] originalMemberTypes = new Type[2];
            createOriginalMembers(originalMemberTypes);
            type.setOriginalMemberTypes(originalMemberTypes);
            TypeInitializer.loadTypeAnnotations();
            initialized = true;
            initializing = false;
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    static void createMembers(Type[] types) {
        types[0] = ActivityDecl.get();
        types[1] = new BFunctionType(
            WorkflowModule.module,
            549755813889L
        );
    }

    static void createOriginalMembers(Type[] types) {
        types[0] = ActivityDecl.get();
        types[1] = new BFunctionType(
            WorkflowModule.module,
            549755813889L
        );
    }
}
