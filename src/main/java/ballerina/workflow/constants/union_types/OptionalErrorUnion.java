/*
 * Lazily builds a union of the error type and nil, with the same two members in both the flattened
 * and original lists. get uses double-checked locking on the shared type-initializing lock, and a
 * volatile flag gives later calls a lock-free fast path. Annotations are loaded before the flag is
 * set, so no caller sees the ready flag on a type without them.
 */
package ballerina.workflow.constants.union_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class OptionalErrorUnion {
    private static volatile boolean initialized;

    private static volatile boolean initializing;

    public static final BUnionType type = new BUnionType("", WorkflowModule.module, 5, false, 32L);

    private OptionalErrorUnion() {
    }

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BUnionType type = OptionalErrorUnion.type;
                // Each array length must equal the number of slots its fill method writes. Adding
                // a member means changing both, or the fill overruns the array or leaves a null
                // entry.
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
        types[(byte) 0] = PredefinedTypes.TYPE_ERROR;
        types[(byte) 1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMemberTypes(Type[] types) {
        types[(byte) 0] = PredefinedTypes.TYPE_ERROR;
        types[(byte) 1] = PredefinedTypes.TYPE_NULL;
    }
}
