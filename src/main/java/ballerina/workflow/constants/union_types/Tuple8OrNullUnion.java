/*
 * Holds the unnamed union of the StringRestTuple8 tuple type and nil, shared by the workflow
 * module. The BUnionType exists from class load but gets its members only on the first get(). That
 * call takes the runtime's global type lock, fills both lists with the tuple type and nil, loads
 * type annotations and then sets initialized.
 */
package ballerina.workflow.constants.union_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.tuple_types.StringRestTuple8;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class Tuple8OrNullUnion {

    private Tuple8OrNullUnion() {
    }

    /**
     * Volatile, so the unlocked read at the top of get() sees the value written under the lock by
     * another thread.
     */
    private static volatile boolean initialized = false;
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
            // Second check under the lock: a thread that waited while another completed setup
            // returns without building again.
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
        // StringRestTuple8.get() is called while this thread holds the lock, so any setup it does
        // runs inside the same locked section.
        moduleTypes[0] = StringRestTuple8.get();
        moduleTypes[1] = io.ballerina.runtime.api.types.PredefinedTypes.TYPE_NULL;
        return moduleTypes;
    }

    static Type[] createOriginalMembers(Type[] moduleTypes) {
        moduleTypes[0] = StringRestTuple8.get();
        moduleTypes[1] = io.ballerina.runtime.api.types.PredefinedTypes.TYPE_NULL;
        return moduleTypes;
    }
}
