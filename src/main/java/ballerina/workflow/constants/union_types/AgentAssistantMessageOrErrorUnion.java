/*
 * Holds one shared unnamed union of AgentAssistantMessage and error for the workflow module. The
 * static block creates the BUnionType with no members when the class loads. The first get() fills
 * its member and original member lists from createMembers and createOriginalMembers under the
 * runtime's global type lock, loads type annotations and then sets initialized.
 */
package ballerina.workflow.constants.union_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.constants.type_ref_types.AgentAssistantMessage;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class AgentAssistantMessageOrErrorUnion {

    private AgentAssistantMessageOrErrorUnion() {
    }

    /**
     * Volatile, so a thread that reads initialized without the lock sees it true only after the
     * member lists were set, because the flag is written last.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType unionType;

    static {
        unionType = new BUnionType("",
                                   WorkflowModule.module,
                                   4,
                                   /* readonly */
                                   false,
                                   0L);

    }

    public static BUnionType get() {
        // Fast path: once setup is done, no lock is taken.
        if (initialized) {
            return unionType;
        }
        // A recursive lookup on the initializing thread gets the partially built type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return unionType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock, because another thread may have finished the setup
            // while this one waited.
            if (!initialized) {
                initializing = true;
                unionType.setMemberTypes(createMembers(new Type[2]));
                unionType.setOriginalMemberTypes(createOriginalMembers(new Type[2]));

                TypeInitializer.loadTypeAnnotations();
                initialized= true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return unionType;
    }

    static Type[] createMembers(Type[] moduleTypes) {
        moduleTypes[0] = AgentAssistantMessage.get();
        moduleTypes[1] = io.ballerina.runtime.api.types.PredefinedTypes.TYPE_ERROR;
        return moduleTypes;
    }

    static Type[] createOriginalMembers(Type[] moduleTypes) {
        moduleTypes[0] = AgentAssistantMessage.get();
        moduleTypes[1] = io.ballerina.runtime.api.types.PredefinedTypes.TYPE_ERROR;
        return moduleTypes;
    }
}
