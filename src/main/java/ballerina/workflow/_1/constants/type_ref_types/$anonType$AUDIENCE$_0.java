/*
 * Supplies, through get(), one shared type reference that resolves to a finite type admitting only
 * AudienceKey.value. Construction is deferred to the first call and serialized by
 * TypeInitializer's global lock. Annotation processing then runs through loadAnnotations, and only
 * when it completes can later calls skip the lock.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.strings.AudienceKey;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public class $anonType$AUDIENCE$_0 {

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    private static BTypeReferenceType type =
         new BTypeReferenceType("$anonType$AUDIENCE$_0", WorkflowModule.module, 6, true);

    public static BTypeReferenceType get() {
        if (initialized) {
            return $anonType$AUDIENCE$_0.type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return $anonType$AUDIENCE$_0.type;
        }
        // Threads other than the builder block here until the current build releases the lock.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // Finite type holding the single constant value
                Set set = new LinkedHashSet<>();
                set.add(AudienceKey.value);
                // The existing reference is filled in rather than replaced, so copies of it that
                // were handed out earlier stay valid.
                $anonType$AUDIENCE$_0.type.setReferredType(new BFiniteType("$anonType$AUDIENCE$_0", "AUDIENCE",
                         set, 6));

                TypeInitializer.loadTypeAnnotations($anonType$AUDIENCE$_0::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return $anonType$AUDIENCE$_0.type;
    }

    public static void loadAnnotations() {
        // The annotation data comes from the module-wide map shared by all of these type holders
        // and is attached to this reference type.
        AnnotationUtils.processAnnotations($annotation_data.mapValue, $anonType$AUDIENCE$_0.type);

        initialized = true;
        initializing = false;
    }

    private $anonType$AUDIENCE$_0() {}
}
