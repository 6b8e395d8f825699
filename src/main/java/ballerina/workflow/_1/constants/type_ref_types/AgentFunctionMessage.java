/*
 * Lazily resolves the AgentFunctionMessage record type and installs it as the referred type of a
 * single cached reference. The work is guarded by the runtime's global type-initialization lock.
 * An unlocked check of initialized serves calls after the first, and a held-lock check lets the
 * building thread's nested calls return the unfinished reference.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

import static io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;

public class AgentFunctionMessage {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static BTypeReferenceType type =
            new BTypeReferenceType(
                    "AgentFunctionMessage",
                    WorkflowModule.module,
                    6,
                    false
            );

    private AgentFunctionMessage() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }

        if (initializing && TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // When the nested call comes from resolving the record type, this returns the
            // reference before setReferredType has run.
            return type;
        }

        TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {
            if (initialized) {
                return type;
            }

            initializing = true;

            BType referredType = ballerina.workflow._1.types.record_types.AgentFunctionMessage.get();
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
