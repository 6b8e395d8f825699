/*
 * Builds the anonymous union of typedesc of map of json, or nil, and returns it from get(). It
 * differs from TypedescJsonOrNullUnionType only in wrapping json in a map before the typedesc. The
 * first use fills both member lists under the global TypeInitializer lock, and later calls return
 * the same object without locking.
 */
package ballerina.workflow.constants.union_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BTypedescType;
import io.ballerina.runtime.internal.types.BUnionType;

public class TypedescMapJsonOrNullUnionType {

    private TypedescMapJsonOrNullUnionType() {}

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    public static final BUnionType type = new BUnionType("", WorkflowModule.module,1, false, 32L);

    public static BUnionType get() {
        // Read without the lock; because the flag is volatile and set last, a true value here
        // means the member lists written before it are visible.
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

                BUnionType type = TypedescMapJsonOrNullUnionType.type;
                Type[] memberTypes = new Type[2];
                createMemberTypes(memberTypes);
                type.setMemberTypes(memberTypes);

                Type[] originalMemberTypes = new Type[2];
                createOriginalMemberTypes(originalMemberTypes);
                type.setOriginalMemberTypes(originalMemberTypes);

                TypeInitializer.loadTypeAnnotations();

                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    static void createMemberTypes(Type[] memberTypes) {
        // Two fresh objects per list, the map of json and then the typedesc wrapping it, so the
        // two lists share no wrapper instances.
        memberTypes[0] = new BTypedescType(new BMapType(PredefinedTypes.TYPE_JSON, false));
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMemberTypes(Type[] originalMemberTypes) {
        originalMemberTypes[0] = new BTypedescType(new BMapType(PredefinedTypes.TYPE_JSON, false));
        originalMemberTypes[1] = PredefinedTypes.TYPE_NULL;
    }
}
