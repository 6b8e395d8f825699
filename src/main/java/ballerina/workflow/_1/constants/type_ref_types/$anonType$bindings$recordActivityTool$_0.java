/*
 * Lazily creates a type reference whose referred type is RecordActivityToolObjectType, resolving
 * it once under the runtime's global type-initialization lock. Until loadAnnotations runs through
 * TypeInitializer and processes the module's annotation data, initialized stays false and later
 * callers still take the locked path.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow._1.identifiers.global_vars.$annotation_data;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import static io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;

public class $anonType$bindings$recordActivityTool$_0 {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static BTypeReferenceType type =
            new BTypeReferenceType(
                    "$anonType$bindings$recordActivityTool$_0",
                    WorkflowModule.module,
                    0,
                    false
            );

    private $anonType$bindings$recordActivityTool$_0() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }

        // Example: if RecordActivityToolObjectType.get() asks for this reference while this thread
        // is inside the locked block, initializing is true and the lock is held here, so the
        // partly built reference is returned.
        if (initializing && TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {
            if (initialized) {
                return type;
            }

            initializing = true;

            BType referredType =
                    ballerina.workflow._1.types.object_types.RecordActivityToolObjectType.get();
            type.setReferredType(referredType);

            TypeInitializer.loadTypeAnnotations($anonType$bindings$recordActivityTool$_0::loadAnnotations);
        } finally {
            // Unlocking in finally keeps the global lock balanced even if resolving the object
            // type throws.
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
