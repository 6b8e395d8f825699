/*
 * Links the ApprovalPolicy type reference to the union type from ApprovalPolicyType and attaches
 * annotations from $annotation_data to it. get() sets the target under the global
 * type-initializing lock and hands loadAnnotations to TypeInitializer.loadTypeAnnotations. The
 * ready flags are flipped inside loadAnnotations, not in get(), so the fast path opens only after
 * that callback has run.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.ApprovalPolicyType;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class ApprovalPolicy {

    private static volatile boolean initialized = false;
    /**
     * Stays true from the start of linking until loadAnnotations clears it; this is the window in
     * which a same-thread nested get() returns early.
     */
    private static volatile boolean initializing = false;

    private static BTypeReferenceType referenceType = new BTypeReferenceType("ApprovalPolicy", WorkflowModule.module, 7,
            false);

    private ApprovalPolicy() {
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
                referenceType.setReferredType(ApprovalPolicyType.get());
                TypeInitializer.loadTypeAnnotations(ApprovalPolicy::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
    }

    public static void loadAnnotations() {
        // Expects the referred type to be set already, as get() does before passing this method
        // on; the flags are set only after annotation processing returns.
        AnnotationUtils.processAnnotations($annotation_data.mapValue, referenceType);
        initialized = true;
        initializing = false;
    }
}
