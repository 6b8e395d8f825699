/*
 * Provides the union of DurableAgentRunSpec and the predefined error type through get(). The union
 * object is created empty at class load. The first get() takes the runtime's global
 * type-initializing lock, fills the member and original-member arrays with the same two types,
 * loads type annotations and sets the volatile initialized flag, after which calls return without
 * locking.
 */
package ballerina.workflow.constants.union_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.constants.type_ref_types.DurableAgentRunSpec;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

@SuppressWarnings("unused")
public class DurableAgentRunSpecOrErrorUnion {

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    private DurableAgentRunSpecOrErrorUnion() {}

    public static final BUnionType type = new BUnionType(
            "",
            WorkflowModule.module,
            0,
            false,
            0L
    );

    public static BUnionType get() {
        if (initialized) {
            return type;
        } else if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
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
            // Member types are set before the original members and annotations, so a re-entrant
            // get() during those later steps already sees both members.
            type.setMemberTypes(memberTypes);
            Type[] originalMemberTypes = new Type[2];
            createOriginalMembers(originalMemberTypes);
            type.setOriginalMemberTypes(originalMemberTypes);
            TypeInitializer.loadTypeAnnotations();
            initialized = true;
            initializing = false;
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    static void createMembers(Type[] types) {
        // Called while the global lock is held; a re-entrant get() of this union from inside it
        // would receive the half-built type through the initializing check.
        types[0] = DurableAgentRunSpec.get();
        types[1] = PredefinedTypes.TYPE_ERROR;
    }

    static void createOriginalMembers(Type[] types) {
        types[0] = DurableAgentRunSpec.get();
        types[1] = PredefinedTypes.TYPE_ERROR;
    }
}
