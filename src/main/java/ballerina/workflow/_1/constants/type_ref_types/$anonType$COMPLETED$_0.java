/*
 * Builds on demand a type reference whose target is a finite type holding just
 * CompletedStatus.value, and attaches module annotations to it. The reference itself is created at
 * class load. get() sets its target once under TypeInitializer's global lock. loadAnnotations,
 * invoked through TypeInitializer, applies annotations and sets initialized so that later get()
 * calls return without locking.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.strings.CompletedStatus;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public class $anonType$COMPLETED$_0 {

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    private static BTypeReferenceType type =
         new BTypeReferenceType("$anonType$COMPLETED$_0", WorkflowModule.module, 6, true);

    public static BTypeReferenceType get() {
        if (initialized) {
            return $anonType$COMPLETED$_0.type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return $anonType$COMPLETED$_0.type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // A thread that waited at the lock while another built the type finds this false and
            // goes straight to unlocking.
            if (!initialized) {
                initializing = true;
                // Finite type holding the single constant value
                Set set = new LinkedHashSet<>();
                set.add(CompletedStatus.value);
                $anonType$COMPLETED$_0.type.setReferredType(new BFiniteType("$anonType$COMPLETED$_0", "COMPLETED",
                         set, 6));

                TypeInitializer.loadTypeAnnotations($anonType$COMPLETED$_0::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return $anonType$COMPLETED$_0.type;
    }

    /**
     * Relies on get() having already set the referred type; it annotates and publishes whatever
     * the reference holds.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.mapValue, $anonType$COMPLETED$_0.type);

        initialized = true;
        initializing = false;
    }

    private $anonType$COMPLETED$_0() {}
}
