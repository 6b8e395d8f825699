/*
 * Lazily builds, once per runtime, a type reference whose target is a finite type containing only
 * ADMINISTRATOR.value, then attaches annotations from the module's shared annotation map. get()
 * builds the target under the runtime's global type lock. It then hands annotation loading to
 * TypeInitializer, which calls back into loadAnnotations to mark the type ready.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.identifiers.constants.ADMINISTRATOR;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public class $anonType$ADMINISTRATOR$_0 {

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    private static BTypeReferenceType type =
         new BTypeReferenceType("$anonType$ADMINISTRATOR$_0", WorkflowModule.module, 6, true);

    public static BTypeReferenceType get() {
        if (initialized) {
            return $anonType$ADMINISTRATOR$_0.type;
        }
        // A recursive call from the thread that is already building this type gets the half-built
        // reference instead of rebuilding it.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return $anonType$ADMINISTRATOR$_0.type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock because another thread may have finished the build
            // while this one waited.
            if (!initialized) {
                initializing = true;
                // Finite type holding the single constant value
                Set set = new LinkedHashSet<>();
                set.add(ADMINISTRATOR.value);
                $anonType$ADMINISTRATOR$_0.type.setReferredType(new BFiniteType("$anonType$ADMINISTRATOR$_0", "ADMINISTRATOR",
                         set, 6));

                TypeInitializer.loadTypeAnnotations($anonType$ADMINISTRATOR$_0::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return $anonType$ADMINISTRATOR$_0.type;
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.mapValue, $anonType$ADMINISTRATOR$_0.type);

        // Readiness is marked only here, after annotations are applied, so the fast path in get()
        // never returns an unannotated type.
        initialized = true;
        initializing = false;
    }

    private $anonType$ADMINISTRATOR$_0() {}
}
