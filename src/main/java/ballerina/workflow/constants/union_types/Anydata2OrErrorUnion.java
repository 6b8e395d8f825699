/*
 * Builds the shared unnamed union of anydata, parameterized with 2, and error for the workflow
 * module. The BUnionType object exists from class load, but its member lists stay unset until the
 * first get(). That call fills them under the runtime's global type lock and then loads type
 * annotations.
 */
package ballerina.workflow.constants.union_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BParameterizedType;
import io.ballerina.runtime.internal.types.BUnionType;

public class Anydata2OrErrorUnion {

    private Anydata2OrErrorUnion() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType unionType;

    static {
        unionType = new BUnionType("",
                                   WorkflowModule.module,
                                   5,
                                   /* readonly */
                                   false,
                                   67108864L);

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
            // Re-checked after locking, so a thread that blocked while another finished the setup
            // does not rebuild the members.
            if (!initialized) {
                initializing = true;
                unionType.setMemberTypes(createMembers(new Type[2]));
                unionType.setOriginalMemberTypes(createOriginalMembers(new Type[2]));

                TypeInitializer.loadTypeAnnotations();
                // Set only after both lists and the annotations are in place, so the unlocked
                // check at the top never lets another thread skip the lock while the union is half
                // filled.
                initialized= true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return unionType;
    }

    /**
     * The caller must pass an array of at least two slots; a shorter one throws
     * ArrayIndexOutOfBoundsException. Each call makes a new BParameterizedType, so the member and
     * original lists hold separate objects built from the same arguments.
     */
    static Type[] createMembers(Type[] moduleTypes) {
        moduleTypes[0] = new BParameterizedType(PredefinedTypes.TYPE_ANYDATA, 2);
        moduleTypes[1] = io.ballerina.runtime.api.types.PredefinedTypes.TYPE_ERROR;
        return moduleTypes;
    }

    static Type[] createOriginalMembers(Type[] moduleTypes) {
        moduleTypes[0] = new BParameterizedType(PredefinedTypes.TYPE_ANYDATA, 2);
        moduleTypes[1] = io.ballerina.runtime.api.types.PredefinedTypes.TYPE_ERROR;
        return moduleTypes;
    }
}
