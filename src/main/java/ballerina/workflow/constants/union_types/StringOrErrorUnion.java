/*
 * Provides the unnamed union of string and error for the workflow module as one shared BUnionType.
 * The object is made at class load without members. The first get() sets both member lists to
 * string then error under the runtime's global type lock, loads type annotations, and marks the
 * type initialized so later calls return at once.
 */
package ballerina.workflow.constants.union_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class StringOrErrorUnion {

    private StringOrErrorUnion() {
    }

    private static volatile boolean initialized = false;
    /**
     * Guards the early return in get(): it holds true only while the member lists are being built.
     */
    private static volatile boolean initializing = false;

    public static final BUnionType unionType;

    static {
        unionType = new BUnionType("",
                                   WorkflowModule.module,
                                   4,
                                   /* readonly */
                                   false,
                                   32L);

    }

    public static BUnionType get() {
        if (initialized) {
            return unionType;
        }
        // A recursive lookup on the initializing thread gets the partially built type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return unionType;
        }
        // Calls that miss the fast path wait here; only the first to get the lock finds
        // initialized false and builds the members.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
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

    /**
     * Both builders put the same two predefined types in the same order, so the member and
     * original lists match.
     */
    static Type[] createMembers(Type[] moduleTypes) {
        moduleTypes[0] = io.ballerina.runtime.api.types.PredefinedTypes.TYPE_STRING;
        moduleTypes[1] = io.ballerina.runtime.api.types.PredefinedTypes.TYPE_ERROR;
        return moduleTypes;
    }

    static Type[] createOriginalMembers(Type[] moduleTypes) {
        moduleTypes[0] = io.ballerina.runtime.api.types.PredefinedTypes.TYPE_STRING;
        moduleTypes[1] = io.ballerina.runtime.api.types.PredefinedTypes.TYPE_ERROR;
        return moduleTypes;
    }
}
