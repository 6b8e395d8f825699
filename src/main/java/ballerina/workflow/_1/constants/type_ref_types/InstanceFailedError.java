/*
 * Lazily links a named reference to the InstanceFailedError error type, with annotation processing
 * supplied to the runtime as a callback. get() links the error type under the global
 * type-initialization lock. loadAnnotations applies the module's annotation map to the reference
 * and then sets the flags that let get() return at once.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class InstanceFailedError {

    private InstanceFailedError() {}

    private static volatile boolean initialized;

    private static volatile boolean initializing;

    private static BTypeReferenceType type = new BTypeReferenceType("InstanceFailedError", WorkflowModule.module, 4, true);

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        // The thread already inside setup gets the partial reference, ending any cycle of type
        // lookups through this method.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                type.setReferredType(ballerina.workflow._1.types.error_types.InstanceFailedError.get());
                // initialized is not set in get(), so until the callback runs each call re-enters
                // the locked block.
                TypeInitializer.loadTypeAnnotations(InstanceFailedError::loadAnnotations);
            }
        }
        finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    public static void loadAnnotations() {
        // Flags are flipped only after annotation processing, keeping the fast path from returning
        // an unannotated reference.
        AnnotationUtils.processAnnotations($annotation_data.mapValue, type);
        initialized = true;
        initializing = false;
    }
}
