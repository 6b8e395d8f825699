/*
 * Builds, once and on first use, a union runtime type whose members are the message types returned
 * by AgentSystemMessage.get() and AgentUserMessage.get(). get() hands out the single BUnionType
 * held in type. On the first call it fills the union's member lists under the runtime's global
 * type-initializing lock, and two volatile flags record whether that build has finished or is
 * still running.
 */
package ballerina.workflow.constants.union_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.constants.type_ref_types.AgentSystemMessage;
import ballerina.workflow._1.constants.type_ref_types.AgentUserMessage;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class AgentMessageUnion {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Created at class load with no members. Code that reads this field directly, rather than
     * through get(), can see it before its members are set.
     */
    public static final BUnionType type = new BUnionType("", WorkflowModule.module, 6, false, 0);

    private AgentMessageUnion() {}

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
            // Checked again after taking the lock, because another thread may have finished the
            // build while this one was waiting.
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

                // Set only after the members and annotations are in place. As a volatile write, it
                // lets the unlocked check at the top return a complete type.
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static void createMembers(Type[] memberTypes) {
        memberTypes[0] = AgentSystemMessage.get();
        memberTypes[1] = AgentUserMessage.get();
    }

    static void createOriginalMembers(Type[] memberTypes) {
        memberTypes[0] = AgentSystemMessage.get();
        memberTypes[1] = AgentUserMessage.get();
    }
}
