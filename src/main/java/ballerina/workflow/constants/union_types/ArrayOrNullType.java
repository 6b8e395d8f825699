/*
 * Provides an anonymous union of a string array type and nil, tied to the workflow module and
 * built lazily by get(). Membership is filled once under the global type-initialization lock.
 * Later calls return the same object without locking.
 */
package ballerina.workflow.constants.union_types;

import ballerina.workflow.runtime.constants.array_types.StringArrayTypes;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ArrayOrNullType {

    private ArrayOrNullType() {}

    public static final BUnionType type = new BUnionType("", WorkflowModule.module, 7, false, 0L);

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
            // Released in finally, so an exception thrown while building the members does not
            // leave other threads blocked on the global lock.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static void createMembers(Type[] members) {
        // The array member is read from a static field rather than obtained through another get()
        // call, so no other lazy union build runs from here.
        members[0] = StringArrayTypes.arrayType;
        members[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers(Type[] members) {
        members[0] = StringArrayTypes.arrayType;
        members[1] = PredefinedTypes.TYPE_NULL;
    }
}
