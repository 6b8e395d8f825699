/*
 * Builds, on first use, a union runtime type of the type from ModelProvider.get() and error, and
 * shares the one BUnionType instance held in type across all callers. get() takes the runtime's
 * global type-initializing lock, checks again, fills both member lists, loads annotations and sets
 * the volatile initialized flag last.
 */
package ballerina.workflow.constants.union_types;

import ballerina.ai._1.constants.type_ref_types.ModelProvider;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ModelProviderOrErrorUnion {

    private static volatile boolean initialized = false;
    /**
     * Tells a re-entrant call on the building thread that the type is being built rather than
     * missing. Without this flag, such a call would take the lock again, still see initialized as
     * false, and start the build over from inside the build.
     */
    private static volatile boolean initializing = false;

    public static final BUnionType type = new BUnionType("", WorkflowModule.module, 0, false, 0);

    private ModelProviderOrErrorUnion() {}

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // Re-entrant calls made while this thread builds the members get the partly built type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BUnionType unionType = type;
                // Exactly two slots, one for each assignment in createMembers.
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

    static void createMembers(Type[] memberTypes) {
        memberTypes[0] = ModelProvider.get();
        memberTypes[1] = PredefinedTypes.TYPE_ERROR;
    }

    /**
     * Writes the same two types as createMembers. The two lists would differ only if a member were
     * itself a union that gets flattened.
     */
    static void createOriginalMembers(Type[] memberTypes) {
        memberTypes[0] = ModelProvider.get();
        memberTypes[1] = PredefinedTypes.TYPE_ERROR;
    }
}
