/*
 * Lazily builds a union of a map with anydata values and nil, shared as one instance through get.
 * The first call takes the global type-initializing lock, fills the flattened and original member
 * lists, loads type annotations and sets initialized. Calls after that skip the lock.
 */
package ballerina.workflow.constants.union_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BUnionType;

public class OptionalMapUnion {
    private static volatile boolean initialized;

    private static volatile boolean initializing;

    public static final BUnionType type = new BUnionType("", WorkflowModule.module, 7, false, 0L);

    private OptionalMapUnion() {
    }

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // Lets a nested call on the same thread, which already holds the lock, return the partly
        // built type rather than repeating the build.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BUnionType type = OptionalMapUnion.type;
                Type[] types = new Type[(byte) 2];
                createMemberTypes(types);
                type.setMemberTypes(types);
                Type[] originalTypes = new Type[(byte) 2];
                createOriginalMemberTypes(originalTypes);
                type.setOriginalMemberTypes(originalTypes);
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static void createMemberTypes(Type[] types) {
        types[(byte) 0] = new BMapType(PredefinedTypes.TYPE_ANYDATA, false);
        types[(byte) 1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMemberTypes(Type[] types) {
        // This is a separate map type object from the one in the flattened list, built from the
        // same arguments.
        types[(byte) 0] = new BMapType(PredefinedTypes.TYPE_ANYDATA, false);
        types[(byte) 1] = PredefinedTypes.TYPE_NULL;
    }
}
