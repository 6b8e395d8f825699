/*
 * Supplies an anonymous union, with no module, of string, string array and nil. get() builds it
 * lazily under the global type-initialization lock and returns the same instance on every call.
 */
package ballerina.workflow.constants.union_types;

import ballerina.workflow.runtime.constants.array_types.StringArrayTypes;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class StringArrayOrNullType {

    private StringArrayOrNullType() {}

    public static final BUnionType type = new BUnionType("", null, 7, false, 0L);

    private static volatile boolean initialized = false;
    // Set while members are being built, so re-entrant calls get the partial type
    private static volatile boolean initializing = false;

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
                // Three slots hold string, string array and nil, and each helper fills exactly
                // these three indices.
                Type[] members = new Type[3];
                createMembers(members);
                type.setMemberTypes(members);
                Type[] originalMembers = new Type[3];
                createOriginalMembers(originalMembers);
                type.setOriginalMemberTypes(originalMembers);
                // Annotations are loaded while the lock is still held and before the flag flips,
                // so other threads also wait for this step.
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static void createMembers(Type[] members) {
        members[0] = PredefinedTypes.TYPE_STRING;
        // Uses the shared static string array type, so this union and any other code using
        // StringArrayTypes.arrayType refer to one array type object.
        members[1] = StringArrayTypes.arrayType;
        members[2] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers(Type[] members) {
        members[0] = PredefinedTypes.TYPE_STRING;
        members[1] = StringArrayTypes.arrayType;
        members[2] = PredefinedTypes.TYPE_NULL;
    }
}
