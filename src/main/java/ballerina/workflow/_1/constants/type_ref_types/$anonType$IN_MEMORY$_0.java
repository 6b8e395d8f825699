/*
 * Lazily builds a type reference to a finite type that admits only InMemoryModeLabel.value, and
 * applies annotation data from the module's global map afterwards. The two volatile flags drive
 * get(): initialized gives a lock-free fast path, and initializing together with lock ownership
 * lets the building thread re-enter. Every other thread waits on TypeInitializer's global lock.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.strings.InMemoryModeLabel;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public class $anonType$IN_MEMORY$_0 {

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    private static BTypeReferenceType type =
         new BTypeReferenceType("$anonType$IN_MEMORY$_0", WorkflowModule.module, 6, true);

    public static BTypeReferenceType get() {
        if (initialized) {
            return $anonType$IN_MEMORY$_0.type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return $anonType$IN_MEMORY$_0.type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // Finite type holding the single constant value
                Set set = new LinkedHashSet<>();
                set.add(InMemoryModeLabel.value);
                $anonType$IN_MEMORY$_0.type.setReferredType(new BFiniteType("$anonType$IN_MEMORY$_0", "IN_MEMORY",
                         set, 6));

                // Annotation loading, and with it the end of initialization, is delegated to
                // TypeInitializer through this class's callback.
                TypeInitializer.loadTypeAnnotations($anonType$IN_MEMORY$_0::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return $anonType$IN_MEMORY$_0.type;
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.mapValue, $anonType$IN_MEMORY$_0.type);

        initialized = true;
        initializing = false;
    }

    /**
     * Private constructor: the class is used only through its static methods.
     */
    private $anonType$IN_MEMORY$_0() {}
}
