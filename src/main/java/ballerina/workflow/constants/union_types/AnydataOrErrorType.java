/*
 * Supplies a two-member union of the predefined anydata and error types, created with an empty
 * name and no module. get() fills the members on first use under the global type-initialization
 * lock and returns the same instance on every call.
 */
package ballerina.workflow.constants.union_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class AnydataOrErrorType {

    private AnydataOrErrorType() {}

    public static final BUnionType type = new BUnionType("", null, 5, false, 0L);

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
            // Threads that miss both early returns queue on the lock. This repeated check stops a
            // later thread from rebuilding members that an earlier thread has already set.
            if (!initialized) {
                initializing = true;
                Type[] members = new Type[2];
                createMembers(members);
                type.setMemberTypes(members);
                Type[] originalMembers = new Type[2];
                createOriginalMembers(originalMembers);
                type.setOriginalMemberTypes(originalMembers);
                // Annotation loading runs before initialized is set, so no caller on the fast path
                // gets the union before this call finishes.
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
        members[0] = PredefinedTypes.TYPE_ANYDATA;
        members[1] = PredefinedTypes.TYPE_ERROR;
    }

    static void createOriginalMembers(Type[] members) {
        members[0] = PredefinedTypes.TYPE_ANYDATA;
        members[1] = PredefinedTypes.TYPE_ERROR;
    }
}
