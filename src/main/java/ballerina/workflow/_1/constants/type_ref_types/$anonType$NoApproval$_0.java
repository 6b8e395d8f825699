/*
 * Provides a lazily completed type reference whose target is a finite type whose only member is
 * nil. The reference object exists from class load. get() attaches the target under the global
 * type-initializing lock and registers loadAnnotations, which applies the module's annotation data
 * to the type and clears the initializing flag.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class $anonType$NoApproval$_0 {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static BTypeReferenceType type = new BTypeReferenceType("$anonType$NoApproval$_0",
            WorkflowModule.module, 7, true);

    private $anonType$NoApproval$_0() {}

    public static BTypeReferenceType get() {
        // Fast path: once initialized is true, no lock is taken.
        if (initialized) {
            return type;
        }
        // Re-entrant call from the thread that is already initializing this type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return type;
            }
            initializing = true;
            Set<Object> values = new LinkedHashSet<>();
            // LinkedHashSet accepts null, so the finite type gets nil as its one member rather
            // than being empty.
            values.add(null);
            type.setReferredType(
                new BFiniteType(
                    "$anonType$NoApproval$_0", "NoApproval",
                    values, 7));
            TypeInitializer.loadTypeAnnotations($anonType$NoApproval$_0::loadAnnotations);
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    public static void loadAnnotations() {
        // Annotations are applied to the reference, not to the finite type behind it.
        AnnotationUtils.processAnnotations(
            $annotation_data.mapValue, type);
        initialized = true;
        initializing = false;
    }
}
