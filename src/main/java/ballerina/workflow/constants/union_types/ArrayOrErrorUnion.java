/*
 * Provides the union of the PendingAgentEvent array type and the predefined error type through
 * get(), filling the members once under the runtime's global type-initializing lock. Until get()
 * runs, the public type field has no members. After it, the volatile initialized flag lets every
 * later call skip the lock.
 */
package ballerina.workflow.constants.union_types;

import ballerina.workflow.runtime.constants.array_types.PendingAgentEventArrayTypes;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

@SuppressWarnings("unused")
public class ArrayOrErrorUnion {

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    private ArrayOrErrorUnion() {}

    public static final BUnionType type = new BUnionType(
            "",
            WorkflowModule.module,
            4,
            false,
            0L
    );

    public static BUnionType get() {
        if (initialized) {
            return type;
        } else if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // Reached when this thread, already inside this union's locked build, asks for it
            // again; the half-built object is returned so the build does not start over.
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return type;
            }
            initializing = true;
            Type[] memberTypes = new Type[2];
            createMembers(memberTypes);
            type.setMemberTypes(memberTypes);
            Type[] originalMemberTypes = new Type[2];
            createOriginalMembers(originalMemberTypes);
            type.setOriginalMemberTypes(originalMemberTypes);
            TypeInitializer.loadTypeAnnotations();
            initialized = true;
            initializing = false;
            return type;
        } finally {
            // Released in finally so a failure while building members does not leave the global
            // lock held and block other threads' type setup.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    static void createMembers(Type[] types) {
        // Both member arrays take the same arrayType object, along with the shared predefined
        // error type.
        types[0] = PendingAgentEventArrayTypes.arrayType;
        types[1] = PredefinedTypes.TYPE_ERROR;
    }

    static void createOriginalMembers(Type[] types) {
        types[0] = PendingAgentEventArrayTypes.arrayType;
        types[1] = PredefinedTypes.TYPE_ERROR;
    }
}
