/*
 * Lazily resolves the type reference for a finite type whose sole member is
 * ALLOW_DUPLICATE_FAILED_ONLY.value. Every call to get() returns the same reference. The first
 * call that finds the type unbuilt takes TypeInitializer's global lock, sets the referred type and
 * registers loadAnnotations, which applies the module annotation map and marks the type
 * initialized.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.identifiers.constants.ALLOW_DUPLICATE_FAILED_ONLY;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public class $anonType$ALLOW_DUPLICATE_FAILED_ONLY$_0 {

    private static volatile boolean initialized = false;

    /**
     * True from the start of the build until loadAnnotations ends; get() combines it with lock
     * ownership to detect re-entry from the building thread.
     */
    private static volatile boolean initializing = false;

    private static BTypeReferenceType type =
         new BTypeReferenceType("$anonType$ALLOW_DUPLICATE_FAILED_ONLY$_0", WorkflowModule.module, 6, true);

    public static BTypeReferenceType get() {
        if (initialized) {
            return $anonType$ALLOW_DUPLICATE_FAILED_ONLY$_0.type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return $anonType$ALLOW_DUPLICATE_FAILED_ONLY$_0.type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                // Set before building so that nested get() calls made on this thread, while the
                // finite type and its annotations are being set up, return early.
                initializing = true;
                // Finite type holding the single constant value
                Set set = new LinkedHashSet<>();
                set.add(ALLOW_DUPLICATE_FAILED_ONLY.value);
                $anonType$ALLOW_DUPLICATE_FAILED_ONLY$_0.type.setReferredType(new BFiniteType("$anonType$ALLOW_DUPLICATE_FAILED_ONLY$_0",
                         "ALLOW_DUPLICATE_FAILED_ONLY", set, 6));

                TypeInitializer.loadTypeAnnotations($anonType$ALLOW_DUPLICATE_FAILED_ONLY$_0::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return $anonType$ALLOW_DUPLICATE_FAILED_ONLY$_0.type;
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.mapValue, $anonType$ALLOW_DUPLICATE_FAILED_ONLY$_0.type);

        initialized = true;
        initializing = false;
    }

    /**
     * Private so that the class is used only through its static accessors.
     */
    private $anonType$ALLOW_DUPLICATE_FAILED_ONLY$_0() {}
}
