/*
 * Lazily resolves the ActivityRetryPolicy record type and binds it as the referred type of a
 * cached reference, doing so once under TYPE_INITIALIZING_GLOBAL_LOCK. No annotation callback is
 * registered, so get itself sets initialized and clears initializing before it unlocks.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

import static io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;

public class ActivityRetryPolicy {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static BTypeReferenceType type =
            new BTypeReferenceType(
                    "ActivityRetryPolicy",
                    WorkflowModule.module,
                    6,
                    false
            );

    private ActivityRetryPolicy() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }

        // A nested get from the thread doing the build, for instance from inside the record type's
        // own get, returns the reference before its referred type is set.
        if (initializing && TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {
            if (initialized) {
                return type;
            }

            initializing = true;

            BType referredType = ballerina.workflow._1.types.record_types.ActivityRetryPolicy.get();
            type.setReferredType(referredType);

            TypeInitializer.loadTypeAnnotations();

            initialized = true;
            initializing = false;
        } finally {
            TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }
}
