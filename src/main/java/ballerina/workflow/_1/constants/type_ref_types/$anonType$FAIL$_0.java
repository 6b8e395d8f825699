/*
 * Creates a finite type containing only FailStatus.value the first time get() needs it, and sets
 * it as the target of a module-level type reference. Initialization is done once under
 * TypeInitializer's global lock. The annotation step runs through loadAnnotations, which also
 * records that the type is complete.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.strings.FailStatus;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public class $anonType$FAIL$_0 {

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    private static BTypeReferenceType type =
         new BTypeReferenceType("$anonType$FAIL$_0", WorkflowModule.module, 6, true);

    public static BTypeReferenceType get() {
        if (initialized) {
            return $anonType$FAIL$_0.type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return $anonType$FAIL$_0.type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                // Marks the build as in progress before anything that could recurse back into
                // get().
                initializing = true;
                // Finite type holding the single constant value
                Set set = new LinkedHashSet<>();
                set.add(FailStatus.value);
                $anonType$FAIL$_0.type.setReferredType(new BFiniteType("$anonType$FAIL$_0", "FAIL",
                         set, 6));

                TypeInitializer.loadTypeAnnotations($anonType$FAIL$_0::loadAnnotations);
            }
        } finally {
            // Unlocking in finally keeps the lock balanced even if building or annotation loading
            // throws.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return $anonType$FAIL$_0.type;
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.mapValue, $anonType$FAIL$_0.type);

        // Until this line runs, other threads still go through the lock on each get() call.
        initialized = true;
        initializing = false;
    }

    private $anonType$FAIL$_0() {}
}
