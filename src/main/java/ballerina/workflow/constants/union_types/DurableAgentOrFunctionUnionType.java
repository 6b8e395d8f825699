/*
 * Builds the anonymous union of the DurableAgent object type and a function type and serves it
 * through get(), filling the member lists on the first call under the global TypeInitializer lock.
 * DurableAgent.get() is called while this class holds that lock and has initializing set. If the
 * DurableAgent type leads back here, the nested call on the same thread returns this unfinished
 * union instead of rebuilding it.
 */
package ballerina.workflow.constants.union_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.types.object_types.DurableAgent;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BUnionType;

public class DurableAgentOrFunctionUnionType {

    private DurableAgentOrFunctionUnionType() {}

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    public static final BUnionType type = new BUnionType("", WorkflowModule.module,0, false, 0L);

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // A re-entrant call from the initializing thread gets the type while it is still being filled in.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;

                BUnionType type = DurableAgentOrFunctionUnionType.type;
                Type[] memberTypes = new Type[2];
                createMemberTypes(memberTypes);
                type.setMemberTypes(memberTypes);

                Type[] originalMemberTypes = new Type[2];
                createOriginalMemberTypes(originalMemberTypes);
                type.setOriginalMemberTypes(originalMemberTypes);

                TypeInitializer.loadTypeAnnotations();

                initialized = true;
                // Cleared after initialized is set; from then on every call returns at the first
                // fast-path check and never reads this flag.
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    static void createMemberTypes(Type[] memberTypes) {
        memberTypes[0] = DurableAgent.get();
        // A new function type is built for each list, so the member and original lists hold
        // separate but identical function type objects.
        memberTypes[1] = new BFunctionType(WorkflowModule.module, 549755813889L);
    }

    static void createOriginalMemberTypes(Type[] originalMemberTypes) {
        originalMemberTypes[0] = DurableAgent.get();
        originalMemberTypes[1] = new BFunctionType(WorkflowModule.module, 549755813889L);
    }
}
