/*
 * Lazily links the named JsonObject reference in the workflow module to a map type whose values
 * are json. The map type is built inline rather than taken from a record class. get() does this
 * under the global type-initialization lock. loadAnnotations, passed to the runtime as a callback,
 * applies the module's annotation data and then marks the reference initialized.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class JsonObject {

    private JsonObject() {}

    private static volatile boolean initialized;

    private static volatile boolean initializing;

    private static BTypeReferenceType type = new BTypeReferenceType("JsonObject", WorkflowModule.module, 6, false);

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        // The thread already initializing gets the unfinished reference, so nested lookups of this
        // type do not restart setup.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // A new map type is created only on the setup path; once initialized is true,
                // every call returns the same reference without rebuilding it.
                type.setReferredType(new BMapType(PredefinedTypes.TYPE_JSON, false));
                TypeInitializer.loadTypeAnnotations(JsonObject::loadAnnotations);
            }
        }
        finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    public static void loadAnnotations() {
        // Annotations are applied before the flags flip, so get() never takes the fast path on an
        // unannotated reference.
        AnnotationUtils.processAnnotations($annotation_data.mapValue, type);
        initialized = true;
        initializing = false;
    }
}
