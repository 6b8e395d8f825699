/*
 * Lazily assembles an anonymous union, with no module, of the Duration record type and nil, and
 * returns it from get(). The first call builds both member arrays under the global
 * type-initialization lock. Once initialized is true, calls skip the lock entirely.
 */
package ballerina.workflow.constants.union_types;

import ballerina.workflow._1.types.record_types.Duration;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class DurationOrNullType {

    private DurationOrNullType() {}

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
                // The array size matches the two indices written by createMembers. Adding a member
                // means changing both sizes and both helper methods.
                Type[] members = new Type[2];
                createMembers(members);
                type.setMemberTypes(members);
                Type[] originalMembers = new Type[2];
                createOriginalMembers(originalMembers);
                type.setOriginalMemberTypes(originalMembers);
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        // Every path, including the re-entrant one, returns the same static instance, so a
        // reference taken mid-build becomes the finished union.
        return type;
    }

    static void createMembers(Type[] members) {
        members[0] = Duration.get();
        members[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers(Type[] members) {
        members[0] = Duration.get();
        members[1] = PredefinedTypes.TYPE_NULL;
    }
}
