/*
 * Lazily creates a type reference whose target is a finite type containing only
 * SingleEventMode.value. Calls serialize on the runtime's global type-initializing lock until the
 * type is marked ready, and a thread already inside the build gets the reference back without
 * relocking. Marking ready happens in loadAnnotations, which TypeInitializer receives as a
 * callback after the target is attached.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.strings.SingleEventMode;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class $anonType$SINGLE_EVENT$_0 {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Exists from class load, so get() always has a non-null object to return, even on the early
     * re-entry path.
     */
    private static BTypeReferenceType type = new BTypeReferenceType("$anonType$SINGLE_EVENT$_0",
            WorkflowModule.module, 6, true);

    private $anonType$SINGLE_EVENT$_0() {}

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
            if (initialized) {
                return type;
            }
            initializing = true;
            // Built fresh on each pass that reaches this point; nothing outside this method holds
            // the set.
            Set<Object> values = new LinkedHashSet<>();
            values.add(SingleEventMode.value);
            type.setReferredType(
                new BFiniteType(
                    "$anonType$SINGLE_EVENT$_0", "SINGLE_EVENT",
                    values, 6));
            TypeInitializer.loadTypeAnnotations($anonType$SINGLE_EVENT$_0::loadAnnotations);
        } finally {
            // Always released here, whether the build returns early, completes or throws.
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
