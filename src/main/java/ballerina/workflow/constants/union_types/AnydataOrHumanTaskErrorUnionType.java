/*
 * Builds, once, the runtime union of an anydata type parameterized on index 2 with three
 * human-task error types, and returns it from get(). The public type object exists from class
 * load, but its members are only set when get() runs under the shared TypeInitializer lock.
 * createMemberTypes gives the flattened list, naming the timeout, rejected and failed errors one
 * by one. createOriginalMemberTypes keeps the single HumanTaskError reference.
 */
package ballerina.workflow.constants.union_types;

import ballerina.workflow._1.constants.type_ref_types.HumanTaskError;
import ballerina.workflow._1.constants.type_ref_types.HumanTaskFailedError;
import ballerina.workflow._1.constants.type_ref_types.HumanTaskRejectedError;
import ballerina.workflow._1.constants.type_ref_types.HumanTaskTimeoutError;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BParameterizedType;
import io.ballerina.runtime.internal.types.BUnionType;

public class AnydataOrHumanTaskErrorUnionType {

    private AnydataOrHumanTaskErrorUnionType() {}

    /**
     * Written only while the global lock is held; volatile so the unlocked fast path in get() sees
     * the finished type.
     */
    private static volatile boolean initialized;
    private static volatile boolean initializing;
    public static final BUnionType type = new BUnionType("", WorkflowModule.module,5, false, 67108864L);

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
            // Checked again under the lock because another thread may have finished initialization
            // between the fast-path read and lock().
            if (!initialized) {
                initializing = true;

                BUnionType type = AnydataOrHumanTaskErrorUnionType.type;
                Type[] memberTypes = new Type[4];
                createMemberTypes(memberTypes);
                type.setMemberTypes(memberTypes);

                Type[] originalMemberTypes = new Type[2];
                createOriginalMemberTypes(originalMemberTypes);
                type.setOriginalMemberTypes(originalMemberTypes);

                TypeInitializer.loadTypeAnnotations();

                // Set last, after members and annotations, so a caller taking the fast path never
                // sees a half-built type; if any earlier step throws, it stays false and the next
                // call retries.
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    static void createMemberTypes(Type[] memberTypes) {
        memberTypes[0] = new BParameterizedType(PredefinedTypes.TYPE_ANYDATA, 2);
        memberTypes[1] = HumanTaskTimeoutError.get();
        memberTypes[2] = HumanTaskRejectedError.get();
        memberTypes[3] = HumanTaskFailedError.get();
    }

    static void createOriginalMemberTypes(Type[] originalMemberTypes) {
        originalMemberTypes[0] = new BParameterizedType(PredefinedTypes.TYPE_ANYDATA, 2);
        originalMemberTypes[1] = HumanTaskError.get();
    }
}
