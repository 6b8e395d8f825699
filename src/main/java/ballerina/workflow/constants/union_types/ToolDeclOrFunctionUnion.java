/*
 * Provides a four-member union of ToolDecl, the ToolConfig and BaseToolKit types from the
 * ballerina.ai package, and a function type, built once through get(). The first call takes the
 * runtime's global type-initializing lock, fills the member and original-member arrays, loads
 * annotations and sets the volatile initialized flag. After that, calls return without locking.
 */
package ballerina.workflow.constants.union_types;

import ballerina.ai._1.constants.type_ref_types.BaseToolKit;
import ballerina.ai._1.constants.type_ref_types.ToolConfig;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.constants.type_ref_types.ToolDecl;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BUnionType;

@SuppressWarnings("unused")
public class ToolDeclOrFunctionUnion {

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    private ToolDeclOrFunctionUnion() {}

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
            // Four slots for indices 0 to 3; a new member needs this size and the original-member
            // size raised together.
            Type[] memberTypes = new Type[4];
            createMembers(memberTypes);
            type.setMemberTypes(memberTypes);
            Type[] originalMemberTypes = new Type[4];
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
        // These three get() calls run while this thread holds the global lock; if any of them
        // comes back to this union, the initializing check hands it the partial type instead of
        // rebuilding.
        types[0] = ToolDecl.get();
        types[1] = ToolConfig.get();
        types[2] = BaseToolKit.get();
        types[3] = new BFunctionType(
            WorkflowModule.module,
            549755813889L
        );
    }

    static void createOriginalMembers(Type[] types) {
        types[0] = ToolDecl.get();
        types[1] = ToolConfig.get();
        types[2] = BaseToolKit.get();
        types[3] = new BFunctionType(
            WorkflowModule.module,
            549755813889L
        );
    }
}
