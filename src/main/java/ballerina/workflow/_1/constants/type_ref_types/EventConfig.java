/*
 * Lazily binds the EventConfig type reference to the EventConfig record type, using double-checked
 * locking on the global type-initializing lock. The setup completes once no matter how many
 * threads call get().
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class EventConfig {

    private static volatile boolean initialized = false;
    /**
     * Together with isHeldByCurrentThread, lets only the initializing thread take a shortcut while
     * the link is unfinished.
     */
    private static volatile boolean initializing = false;

    private static BTypeReferenceType referenceType = new BTypeReferenceType("EventConfig", WorkflowModule.module, 0,
            false);

    private EventConfig() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return referenceType;
        }
        // Allow recursive access during initialization, but only from the
        // same thread that holds the initialization lock. This prevents other
        // threads from seeing a partially-initialized referredType.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                referenceType.setReferredType(ballerina.workflow._1.types.record_types.EventConfig.get());
                // Loaded inside the lock and before initialized is set, so readers on the fast
                // path get a reference with annotations already applied.
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
    }
}
