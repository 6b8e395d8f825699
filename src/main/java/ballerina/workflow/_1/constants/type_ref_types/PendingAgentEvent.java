/*
 * Lazily links a named type reference in the workflow module to the PendingAgentEvent record type
 * when get() is first called. Linking and annotation loading happen under the runtime's global
 * type-initialization lock. The two volatile flags then let finished lookups skip it.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class PendingAgentEvent {

    private PendingAgentEvent() {}

    private static volatile boolean initialized;

    private static volatile boolean initializing;

    private static BTypeReferenceType type = new BTypeReferenceType("PendingAgentEvent", WorkflowModule.module, 6, false);

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        // A call re-entering from the initializing thread gets the incomplete reference,
        // preventing unbounded recursion through setReferredType.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // A thread that blocked on the lock may find setup already finished, so the flag is
            // tested again.
            if (!initialized) {
                initializing = true;
                type.setReferredType(ballerina.workflow._1.types.record_types.PendingAgentEvent.get());
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        }
        finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
