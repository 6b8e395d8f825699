/*
 * Lazily creates AgentBusyError as a reference whose referred type is the WorkflowInProgressError
 * reference from this same package, so it resolves through another lazily built reference rather
 * than a record or object type. Resolution happens once under the global type-initialization lock.
 * loadAnnotations, handed to TypeInitializer, applies the module annotation data before marking
 * the reference initialized.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow._1.identifiers.global_vars.$annotation_data;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import static io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;

public class AgentBusyError {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static BTypeReferenceType type =
            new BTypeReferenceType(
                    "AgentBusyError",
                    WorkflowModule.module,
                    4,
                    true
            );

    private AgentBusyError() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }

        if (initializing && TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {
            if (initialized) {
                return type;
            }

            initializing = true;

            // Resolved while this thread holds the lock and has initializing set, so any nested
            // request for AgentBusyError returns the unfinished reference.
            BType referredType = WorkflowInProgressError.get();
            type.setReferredType(referredType);

            TypeInitializer.loadTypeAnnotations(AgentBusyError::loadAnnotations);
        } finally {
            TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.mapValue, type);
        initialized = true;
        initializing = false;
    }
}
