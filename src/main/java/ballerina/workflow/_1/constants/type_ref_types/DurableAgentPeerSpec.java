/*
 * Keeps the DurableAgentPeerSpec type reference and links it lazily to the record_types
 * DurableAgentPeerSpec type. The one-time link is done under the global type-initializing lock and
 * guarded by two volatile flags.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class DurableAgentPeerSpec {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static BTypeReferenceType referenceType = new BTypeReferenceType("DurableAgentPeerSpec",
            WorkflowModule.module, 6, false);

    private DurableAgentPeerSpec() {
    }

    public static BTypeReferenceType get() {
        // Fast path with no lock, taken by every call once linking has finished.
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
                referenceType.setReferredType(ballerina.workflow._1.types.record_types.DurableAgentPeerSpec.get());
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                // initialized is set in the same step, so after this the early-return branch for
                // nested calls is never reached again.
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
    }
}
