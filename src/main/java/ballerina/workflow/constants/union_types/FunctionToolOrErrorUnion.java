/*
 * Builds a union runtime type of the type from FunctionTool.get() and error, and returns it as the
 * same BUnionType instance on every get() call. The one build runs under the runtime's global
 * type-initializing lock. It sets the flattened and then the original member lists, loads
 * annotations, and only then flags the type as ready.
 */
package ballerina.workflow.constants.union_types;

import ballerina.ai._1.constants.type_ref_types.FunctionTool;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class FunctionToolOrErrorUnion {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Constructed eagerly but without members. Only get() gives it members, so read it through
     * get().
     */
    public static final BUnionType type = new BUnionType("", WorkflowModule.module, 0, false, 0);

    private FunctionToolOrErrorUnion() {}

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // Re-entrant calls made while this thread builds the members get the partly built type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        // Reached only when the type is not yet built and this thread is not already building it.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BUnionType unionType = type;
                Type[] memberTypes = new Type[2];
                createMembers(memberTypes);
                unionType.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[2];
                createOriginalMembers(originalMemberTypes);
                unionType.setOriginalMemberTypes(originalMemberTypes);

                TypeInitializer.loadTypeAnnotations();

                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * FunctionTool.get() is called while the lock is held. If it throws, the finally block still
     * unlocks, and the build is retried on the next call.
     */
    static void createMembers(Type[] memberTypes) {
        memberTypes[0] = FunctionTool.get();
        memberTypes[1] = PredefinedTypes.TYPE_ERROR;
    }

    static void createOriginalMembers(Type[] memberTypes) {
        memberTypes[0] = FunctionTool.get();
        memberTypes[1] = PredefinedTypes.TYPE_ERROR;
    }
}
