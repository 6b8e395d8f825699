/*
 * Holds the unnamed union of the StringRestTuple9 tuple type and nil for the workflow module,
 * built the same way as Tuple8OrNullUnion but with the nine-element tuple. The union object is
 * created empty at class load. The first get() fills both member lists under the runtime's global
 * type lock, loads type annotations and sets initialized, after which calls skip the lock.
 */
package ballerina.workflow.constants.union_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.tuple_types.StringRestTuple9;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class Tuple9OrNullUnion {

    private Tuple9OrNullUnion() {
    }

    private static volatile boolean initialized = false;
    /**
     * Set only while the lock is held during setup, so a nested lookup from another thread never
     * takes the early return.
     */
    private static volatile boolean initializing = false;

    public static final BUnionType unionType;

    static {
        unionType = new BUnionType("",
                                   WorkflowModule.module,
                                   7,
                                   /* readonly */
                                   false,
                                   0L);

    }

    public static BUnionType get() {
        if (initialized) {
            return unionType;
        }
        // A recursive lookup on the initializing thread gets the partially built type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return unionType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Re-checked after locking, since another thread may have completed setup while this
            // one was blocked.
            if (!initialized) {
                initializing = true;
                unionType.setMemberTypes(createMembers(new Type[2]));
                unionType.setOriginalMemberTypes(createOriginalMembers(new Type[2]));

                TypeInitializer.loadTypeAnnotations();
                initialized= true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return unionType;
    }

    static Type[] createMembers(Type[] moduleTypes) {
        // The tuple type comes first and nil second; both builders use this same order, and each
        // needs a two-slot array.
        moduleTypes[0] = StringRestTuple9.get();
        moduleTypes[1] = io.ballerina.runtime.api.types.PredefinedTypes.TYPE_NULL;
        return moduleTypes;
    }

    static Type[] createOriginalMembers(Type[] moduleTypes) {
        moduleTypes[0] = StringRestTuple9.get();
        moduleTypes[1] = io.ballerina.runtime.api.types.PredefinedTypes.TYPE_NULL;
        return moduleTypes;
    }
}
