/*
 * Builds a union runtime type of anydata and the object type from CallActivityObjectType.get(),
 * and returns the same BUnionType instance on every call to get(). The build runs once, under the
 * runtime's global type-initializing lock, with volatile flags marking it as done or in progress.
 */
package ballerina.workflow.constants.union_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.types.object_types.CallActivityObjectType;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class AnydataOrCallActivityUnion {

    /**
     * Volatile, so a thread that reads true without locking also sees the member lists written
     * before it.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType type = new BUnionType("", WorkflowModule.module, 1, false, 0);

    private AnydataOrCallActivityUnion() {}

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // Re-entrant calls made while this thread builds the members get the partly built type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        // Other threads block here until the building thread releases the lock.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BUnionType unionType = type;
                // Sized to exactly the two slots that createMembers fills. Adding a member means
                // changing this size and both create methods together.
                Type[] memberTypes = new Type[2];
                createMembers(memberTypes);
                unionType.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[2];
                createOriginalMembers(originalMemberTypes);
                unionType.setOriginalMemberTypes(originalMemberTypes);

                TypeInitializer.loadTypeAnnotations();

                initialized = true;
                initializing = false;
            }
        } finally {
            // Runs even if building a member throws. In that case initialized stays false, so the
            // next call retries the build.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static void createMembers(Type[] memberTypes) {
        memberTypes[0] = PredefinedTypes.TYPE_ANYDATA;
        memberTypes[1] = CallActivityObjectType.get();
    }

    static void createOriginalMembers(Type[] memberTypes) {
        memberTypes[0] = PredefinedTypes.TYPE_ANYDATA;
        memberTypes[1] = CallActivityObjectType.get();
    }
}
