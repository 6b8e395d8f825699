/*
 * Holds the type reference for the single-value finite type built from AllowDuplicatePolicy.value,
 * and creates its target only on first use. The reference object exists from class load. get()
 * fills it in under TypeInitializer's global lock, and loadAnnotations, passed to
 * TypeInitializer.loadTypeAnnotations, applies annotation data and sets the two flags that get()
 * reads.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.strings.AllowDuplicatePolicy;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public class $anonType$ALLOW_DUPLICATE$_0 {

    /**
     * Volatile so that the unlocked check at the start of get() sees a build that another thread
     * has completed.
     */
    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    /**
     * Created eagerly so that the same reference can be handed out, and held by other types,
     * before its referred type is set.
     */
    private static BTypeReferenceType type =
         new BTypeReferenceType("$anonType$ALLOW_DUPLICATE$_0", WorkflowModule.module, 6, true);

    public static BTypeReferenceType get() {
        if (initialized) {
            return $anonType$ALLOW_DUPLICATE$_0.type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return $anonType$ALLOW_DUPLICATE$_0.type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // Finite type holding the single constant value
                Set set = new LinkedHashSet<>();
                set.add(AllowDuplicatePolicy.value);
                $anonType$ALLOW_DUPLICATE$_0.type.setReferredType(new BFiniteType("$anonType$ALLOW_DUPLICATE$_0", "ALLOW_DUPLICATE",
                         set, 6));

                TypeInitializer.loadTypeAnnotations($anonType$ALLOW_DUPLICATE$_0::loadAnnotations);
            }
        } finally {
            // Released in finally so that an exception while building does not leave the global
            // type lock held against every other type.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return $anonType$ALLOW_DUPLICATE$_0.type;
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.mapValue, $anonType$ALLOW_DUPLICATE$_0.type);

        initialized = true;
        initializing = false;
    }

    private $anonType$ALLOW_DUPLICATE$_0() {}
}
