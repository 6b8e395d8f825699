/*
 * Lazily links this type reference to the object type produced by the same-named class in the
 * object_types package, then applies annotations. get() follows the initialized and initializing
 * flag protocol under TypeInitializer's global lock. Its target is fetched from another lazily
 * built type, whose own setup may call back here.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

@SuppressWarnings("unchecked")
public class $anonType$DurableAgentActivitySpec$_0 {

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    private static BTypeReferenceType type =
         new BTypeReferenceType("$anonType$DurableAgentActivitySpec$_0", WorkflowModule.module, 0, false);

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // If the object type's build reaches back into this get() on the same thread, the
                // re-entry check returns this reference before its target is set.
                type.setReferredType(ballerina.workflow._1.types.object_types.$anonType$DurableAgentActivitySpec$_0.get());
                TypeInitializer.loadTypeAnnotations($anonType$DurableAgentActivitySpec$_0::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    public static void loadAnnotations() {
        // The unqualified type here is this class's static field, not the object type.
        AnnotationUtils.processAnnotations($annotation_data.mapValue, type);

        initialized = true;
        initializing = false;
    }

    private $anonType$DurableAgentActivitySpec$_0() {}
}
