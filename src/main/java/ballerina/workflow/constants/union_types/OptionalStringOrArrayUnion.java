/*
 * Lazily builds a union of string, a string array, nil and error, kept as one shared instance. get
 * fills a four-entry flattened member list and a three-entry original list under the global
 * type-initializing lock. It then loads annotations and sets the volatile initialized flag, so
 * later calls return at once.
 */
package ballerina.workflow.constants.union_types;

import ballerina.workflow.runtime.constants.array_types.StringArrayTypes;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class OptionalStringOrArrayUnion {
    private static volatile boolean initialized;

    private static volatile boolean initializing;

    public static final BUnionType type = new BUnionType("", WorkflowModule.module, 5, false, 0L);

    private OptionalStringOrArrayUnion() {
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
                BUnionType type = OptionalStringOrArrayUnion.type;
                Type[] types = new Type[(byte) 4];
                createMemberTypes(types);
                type.setMemberTypes(types);
                // Three slots rather than four, because the original list keeps
                // ArrayOrNullType.get() as one entry where the flattened list names the string
                // array type and nil separately.
                Type[] originalTypes = new Type[(byte) 3];
                createOriginalMemberTypes(originalTypes);
                type.setOriginalMemberTypes(originalTypes);
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            // Released in finally, so a failure while building members does not leave the lock
            // held.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static void createMemberTypes(Type[] types) {
        types[(byte) 0] = PredefinedTypes.TYPE_STRING;
        types[(byte) 1] = StringArrayTypes.arrayType;
        types[(byte) 2] = PredefinedTypes.TYPE_NULL;
        types[(byte) 3] = PredefinedTypes.TYPE_ERROR;
    }

    static void createOriginalMemberTypes(Type[] types) {
        types[(byte) 0] = PredefinedTypes.TYPE_STRING;
        types[(byte) 1] = ArrayOrNullType.get();
        types[(byte) 2] = PredefinedTypes.TYPE_ERROR;
    }
}
