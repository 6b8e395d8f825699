/*
 * Lazily links the named RetryPolicy reference in the workflow module to the RetryPolicyType union
 * type from the workflow constants package. get() sets the referred type under the global
 * type-initialization lock and registers loadAnnotations with the runtime. That callback applies
 * the module's annotation data and then marks the reference initialized.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.RetryPolicyType;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class RetryPolicy {

    private RetryPolicy() {}

    private static volatile boolean initialized;

    private static volatile boolean initializing;

    private static BTypeReferenceType type = new BTypeReferenceType("RetryPolicy", WorkflowModule.module, 7, false);

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // The initializing thread re-entering gets the unfinished reference back instead of
            // recursing into the union type again.
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                type.setReferredType(RetryPolicyType.get());
                // initialized stays false here; until loadAnnotations runs, every get() call still
                // takes the lock and re-links the union type.
                TypeInitializer.loadTypeAnnotations(RetryPolicy::loadAnnotations);
            }
        }
        finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    public static void loadAnnotations() {
        // Setting the flags after annotation processing keeps the fast path from returning an
        // unannotated reference.
        AnnotationUtils.processAnnotations($annotation_data.mapValue, type);
        initialized = true;
        initializing = false;
    }
}
