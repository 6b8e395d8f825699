/*
 * Builds, on first use, the union of a map of anydata and the predefined error type, and returns
 * it from get(). The union is allocated at class load with no members. get() checks the volatile
 * flags without locking, then under the global type-initializing lock re-checks, fills the member
 * and original-member arrays, loads annotations and marks the type ready.
 */
package ballerina.workflow.constants.union_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BUnionType;

@SuppressWarnings("unused")
public class AnydataMapOrErrorUnion {

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    private AnydataMapOrErrorUnion() {}

    public static final BUnionType type = new BUnionType(
            "",
            WorkflowModule.module,
            4,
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
            // Another thread may have finished the build while this one waited for the lock, so
            // the flag is checked again before rebuilding.
            if (initialized) {
                return type;
            }
            initializing = true;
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
        // A new map type is built on each call, so the member and original-member arrays hold
        // separate map objects, while the error member is the same predefined instance in both.
        types[0] = new BMapType(PredefinedTypes.TYPE_ANYDATA, false);
        types[1] = PredefinedTypes.TYPE_ERROR;
    }

    static void createOriginalMembers(Type[] types) {
        types[0] = new BMapType(PredefinedTypes.TYPE_ANYDATA, false);
        types[1] = PredefinedTypes.TYPE_ERROR;
    }
}
