/*
 * Defines a union of the BaseToolKit, ToolConfig and FunctionTool types from the ai module,
 * registered in the workflow module and completed lazily by get(). Each member is obtained through
 * its own get() call, so those types are fetched while this thread holds the global type lock and
 * before this union is marked built.
 */
package ballerina.workflow.constants.union_types;

import ballerina.ai._1.constants.type_ref_types.BaseToolKit;
import ballerina.ai._1.constants.type_ref_types.FunctionTool;
import ballerina.ai._1.constants.type_ref_types.ToolConfig;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ToolUnion {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType unionType;

    private ToolUnion() {
    }

    public static BUnionType get() {
        if (initialized) {
            return unionType;
        }
        // Re-entrant call while this type is still being built
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return unionType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                unionType.setMemberTypes(createMembers());
                // Set from a second, separately built array, and both lists hold the same three
                // types here.
                unionType.setOriginalMemberTypes(createOriginalMembers());
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return unionType;
    }

    static {
        unionType = new BUnionType("", WorkflowModule.module, 0, false, 0L);
    }

    static Type[] createMembers() {
        Type[] members = new Type[3];
        // Member order is BaseToolKit, ToolConfig, FunctionTool, and createOriginalMembers repeats
        // the same order so both lists line up position by position.
        members[0] = BaseToolKit.get();
        members[1] = ToolConfig.get();
        members[2] = FunctionTool.get();
        return members;
    }

    static Type[] createOriginalMembers() {
        Type[] members = new Type[3];
        members[0] = BaseToolKit.get();
        members[1] = ToolConfig.get();
        members[2] = FunctionTool.get();
        return members;
    }
}
