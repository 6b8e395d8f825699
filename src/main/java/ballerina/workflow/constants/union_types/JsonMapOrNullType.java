/*
 * Supplies an anonymous union, tied to the workflow module, of a map type with json values and
 * nil. get() builds it lazily under the global type-initialization lock and returns the same
 * object on every call.
 */
package ballerina.workflow.constants.union_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BUnionType;

public class JsonMapOrNullType {

    private JsonMapOrNullType() {}

    public static final BUnionType type = new BUnionType("", WorkflowModule.module, 7, false, 0L);

    private static volatile boolean initialized = false;
    // Set while members are being built, so re-entrant calls get the partial type
    private static volatile boolean initializing = false;

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // Returning the partial union here lets nested type construction on this thread
            // finish. Other threads fall through and wait on the lock until the build is done.
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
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
        return type;
    }

    static void createMembers(Type[] members) {
        // A fresh map type whose values are constrained to json is built on each call. As a
        // result, the member list and the original member list hold separate map type objects with
        // the same constraint.
        members[0] = new BMapType(PredefinedTypes.TYPE_JSON, false);
        members[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers(Type[] members) {
        members[0] = new BMapType(PredefinedTypes.TYPE_JSON, false);
        members[1] = PredefinedTypes.TYPE_NULL;
    }
}
