/*
 * Builds the runtime union type HumanTaskError, which covers three human-task error types:
 * timeout, rejected and failed. The union object exists from class load. The first get() calls
 * each member's get() and attaches the results as both the member list and the original member
 * list while holding the shared TypeInitializer lock. TypeInitializer then receives
 * loadAnnotations, which marks the type ready so later calls skip the lock.
 */
package ballerina.workflow._1.types.union_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.constants.type_ref_types.HumanTaskFailedError;
import ballerina.workflow._1.constants.type_ref_types.HumanTaskRejectedError;
import ballerina.workflow._1.constants.type_ref_types.HumanTaskTimeoutError;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class HumanTaskError {

    private HumanTaskError () {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType type = new BUnionType("HumanTaskError", WorkflowModule.module,
            4, false, 33L);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.mapValue, type);
        initialized = true;
        initializing = false;
    }

    public static BUnionType get() {
        if (initialized) {
            return type;
        }

        // A re-entrant call from the thread that is building the type gets it as it stands.
        if (initializing) {
            if (TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                return type;
            }
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
        // Re-checked under the lock so a thread that waited does not rebuild a finished type.
        if (!initialized) {
            initializing = true;
        // Three slots: index 0 timeout, 1 rejected, 2 failed.
        Type[] memberTypes = new Type[3];
        createMembers$HumanTaskError0(memberTypes);
        type.setMemberTypes(memberTypes);
        Type[] originalMemberTypes = new Type[3];
        createMembers$originalHumanTaskError0(originalMemberTypes);
        type.setOriginalMemberTypes(originalMemberTypes);

        TypeInitializer.loadTypeAnnotations(HumanTaskError::loadAnnotations);
        }
        } finally {
            // Released in finally so that a build which throws does not leave the global lock held
            // for every other type.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Each get() here may build that error type first, under the lock this thread already holds.
     */
    static void createMembers$HumanTaskError0(Type[] types) {
        types[0] = HumanTaskTimeoutError.get();
        types[1] = HumanTaskRejectedError.get();
        types[2] = HumanTaskFailedError.get();
    }

    /**
     * Builds the same three members in the same order as createMembers$HumanTaskError0, for the
     * original list.
     */
    static void createMembers$originalHumanTaskError0(Type[] types) {
        types[0] = HumanTaskTimeoutError.get();
        types[1] = HumanTaskRejectedError.get();
        types[2] = HumanTaskFailedError.get();
    }

}
