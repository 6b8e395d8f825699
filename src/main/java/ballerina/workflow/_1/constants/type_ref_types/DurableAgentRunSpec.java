/*
 * Lazily attaches the DurableAgentRunSpec record type to a shared type reference in
 * WorkflowModule.module. This lets the reference exist and be handed out before its target has
 * been built.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class DurableAgentRunSpec {

    private static volatile boolean initialized = false;
    /**
     * True only from the start of linking until annotations are loaded; it is paired with the
     * lock-ownership check so that other threads still wait.
     */
    private static volatile boolean initializing = false;

    private static BTypeReferenceType referenceType = new BTypeReferenceType("DurableAgentRunSpec",
            WorkflowModule.module, 0, false);

    private DurableAgentRunSpec() {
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
        // Other threads arrive here even while initializing is true, so they wait for the finished
        // link rather than take the early return.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                referenceType.setReferredType(ballerina.workflow._1.types.record_types.DurableAgentRunSpec.get());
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
