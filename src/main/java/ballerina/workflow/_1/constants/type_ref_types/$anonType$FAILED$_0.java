/*
 * Resolves, once, a type reference to a finite type whose only value is FailedStatus.value. get()
 * returns at once when initialized is set and returns the unfinished reference on same-thread
 * re-entry. Otherwise it builds the target under TypeInitializer's global lock, then hands
 * annotation processing to loadAnnotations through TypeInitializer.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.strings.FailedStatus;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public class $anonType$FAILED$_0 {

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    /**
     * Shared static reference; its referred type stays unset until the first build.
     */
    private static BTypeReferenceType type =
         new BTypeReferenceType("$anonType$FAILED$_0", WorkflowModule.module, 6, true);

    public static BTypeReferenceType get() {
        if (initialized) {
            return $anonType$FAILED$_0.type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return $anonType$FAILED$_0.type;
        }
        // Serializes this build with every other type that uses the same global lock.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // Finite type holding the single constant value
                Set set = new LinkedHashSet<>();
                set.add(FailedStatus.value);
                $anonType$FAILED$_0.type.setReferredType(new BFiniteType("$anonType$FAILED$_0", "FAILED",
                         set, 6));

                TypeInitializer.loadTypeAnnotations($anonType$FAILED$_0::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return $anonType$FAILED$_0.type;
    }

    public static void loadAnnotations() {
        // Applies entries from the module's shared annotation map to this reference.
        AnnotationUtils.processAnnotations($annotation_data.mapValue, $anonType$FAILED$_0.type);

        initialized = true;
        initializing = false;
    }

    /**
     * No instances are made: all state and access are static.
     */
    private $anonType$FAILED$_0() {}
}
