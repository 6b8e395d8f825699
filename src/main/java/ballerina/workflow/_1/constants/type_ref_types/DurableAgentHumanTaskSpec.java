/*
 * Provides the DurableAgentHumanTaskSpec type reference. On its first request, it attaches the
 * record_types DurableAgentHumanTaskSpec type as the target and loads type annotations, all while
 * holding the global type-initializing lock.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class DurableAgentHumanTaskSpec {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Allocated once when the class loads; get() only changes it through setReferredType and never
     * replaces it.
     */
    private static BTypeReferenceType referenceType = new BTypeReferenceType("DurableAgentHumanTaskSpec",
            WorkflowModule.module, 0, false);

    private DurableAgentHumanTaskSpec() {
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
        // Other threads block here until the first initializer unlocks, then see initialized and
        // skip the work.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                referenceType.setReferredType(ballerina.workflow._1.types.record_types.DurableAgentHumanTaskSpec.get());
                // Runs before the flags change, so the reference is published as ready only after
                // annotations are loaded.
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
