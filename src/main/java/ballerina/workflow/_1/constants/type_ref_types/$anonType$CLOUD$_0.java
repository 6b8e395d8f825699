/*
 * Provides the type reference for a finite type whose only member is CloudMode.value, built on
 * first demand. get() takes TypeInitializer's global lock, checks the initialized flag again, sets
 * the referred type and passes loadAnnotations to TypeInitializer.loadTypeAnnotations.
 * loadAnnotations then applies the shared annotation map and marks completion.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.strings.CloudMode;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public class $anonType$CLOUD$_0 {

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    private static BTypeReferenceType type =
         new BTypeReferenceType("$anonType$CLOUD$_0", WorkflowModule.module, 6, true);

    public static BTypeReferenceType get() {
        if (initialized) {
            return $anonType$CLOUD$_0.type;
        }
        // Both conditions are needed: initializing is also true while another thread is partway
        // through the build, and that thread's callers must wait at the lock instead.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return $anonType$CLOUD$_0.type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // Finite type holding the single constant value
                Set set = new LinkedHashSet<>();
                // With a single entry in the set, CloudMode.value is the only value that belongs
                // to the type.
                set.add(CloudMode.value);
                $anonType$CLOUD$_0.type.setReferredType(new BFiniteType("$anonType$CLOUD$_0", "CLOUD",
                         set, 6));

                TypeInitializer.loadTypeAnnotations($anonType$CLOUD$_0::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        // Reached both after this thread builds the type and after it has waited for another
        // thread's build.
        return $anonType$CLOUD$_0.type;
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.mapValue, $anonType$CLOUD$_0.type);

        initialized = true;
        initializing = false;
    }

    private $anonType$CLOUD$_0() {}
}
