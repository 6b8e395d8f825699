/*
 * Lazily builds one shared type reference whose target is a finite type with the single member
 * LocalMode.value. get() tries the volatile flags without locking, then builds the target under
 * the runtime's global type-initializing lock and passes loadAnnotations to TypeInitializer. The
 * reference counts as ready only once that callback has run.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.strings.LocalMode;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class $anonType$LOCAL$_0 {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static BTypeReferenceType type = new BTypeReferenceType("$anonType$LOCAL$_0",
            WorkflowModule.module, 6, true);

    private $anonType$LOCAL$_0() {}

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        // Re-entrant call from the thread that is already initializing this type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked under the lock because another thread may have finished the work while
            // this one waited.
            if (initialized) {
                return type;
            }
            initializing = true;
            Set<Object> values = new LinkedHashSet<>();
            values.add(LocalMode.value);
            type.setReferredType(
                new BFiniteType(
                    "$anonType$LOCAL$_0", "LOCAL",
                    values, 6));
            TypeInitializer.loadTypeAnnotations($anonType$LOCAL$_0::loadAnnotations);
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations(
            $annotation_data.mapValue, type);
        initialized = true;
        initializing = false;
    }
}
