/*
 * Defines the named HumanTaskError union over the timeout, rejected and failed human task error
 * types, built on demand by get(). The three members are fetched from their own get() methods in a
 * fixed order while the global type-initialization lock is held. The union is marked complete only
 * after its member types, original member types and annotations are all set.
 */
package ballerina.workflow.constants.union_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.constants.type_ref_types.HumanTaskFailedError;
import ballerina.workflow._1.constants.type_ref_types.HumanTaskRejectedError;
import ballerina.workflow._1.constants.type_ref_types.HumanTaskTimeoutError;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class HumanTaskErrorType {

    private HumanTaskErrorType() {}

    public static final BUnionType type = new BUnionType("HumanTaskError", WorkflowModule.module, 4, false, 33L);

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
                // There are three slots, one per error kind. createMembers writes indices 0 to 2,
                // so a smaller array would throw ArrayIndexOutOfBoundsException.
                Type[] members = new Type[3];
                createMembers(members);
                type.setMemberTypes(members);
                Type[] originalMembers = new Type[3];
                createOriginalMembers(originalMembers);
                type.setOriginalMemberTypes(originalMembers);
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
     * The order is timeout, rejected, then failed. createOriginalMembers repeats the same order,
     * so both lists line up index by index.
     */
    static void createMembers(Type[] members) {
        members[0] = HumanTaskTimeoutError.get();
        members[1] = HumanTaskRejectedError.get();
        members[2] = HumanTaskFailedError.get();
    }

    static void createOriginalMembers(Type[] members) {
        members[0] = HumanTaskTimeoutError.get();
        members[1] = HumanTaskRejectedError.get();
        members[2] = HumanTaskFailedError.get();
    }
}
