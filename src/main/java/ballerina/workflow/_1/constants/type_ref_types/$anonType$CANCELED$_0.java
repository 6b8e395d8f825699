/*
 * Lazily initializes a type reference to a one-value finite type built from CanceledStatus.value,
 * guarded by TypeInitializer's global lock. get() checks the initialized flag without locking,
 * returns early on re-entry from the building thread, and otherwise builds under the lock.
 * loadAnnotations finishes the work by applying module annotations and setting the flags.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.strings.CanceledStatus;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public class $anonType$CANCELED$_0 {

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    private static BTypeReferenceType type =
         new BTypeReferenceType("$anonType$CANCELED$_0", WorkflowModule.module, 6, true);

    /**
     * Returns the same reference object on every call; only whether its referred type and
     * annotations are set differs between calls.
     */
    public static BTypeReferenceType get() {
        if (initialized) {
            return $anonType$CANCELED$_0.type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return $anonType$CANCELED$_0.type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // Finite type holding the single constant value
                Set set = new LinkedHashSet<>();
                set.add(CanceledStatus.value);
                $anonType$CANCELED$_0.type.setReferredType(new BFiniteType("$anonType$CANCELED$_0", "CANCELED",
                         set, 6));

                // The callback is handed to TypeInitializer rather than called directly, and it is
                // the callback that sets initialized to true.
                TypeInitializer.loadTypeAnnotations($anonType$CANCELED$_0::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return $anonType$CANCELED$_0.type;
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.mapValue, $anonType$CANCELED$_0.type);

        initialized = true;
        // Cleared after initialized is set, so callers of get(), which check initialized first,
        // already take the fast path.
        initializing = false;
    }

    private $anonType$CANCELED$_0() {}
}
