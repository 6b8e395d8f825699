/*
 * Caches a type reference that stands for the one-value finite type holding MultiEventType.value.
 * get() uses double-checked locking on the runtime's global type-initializing lock. It adds a
 * shortcut for re-entry by the thread that is already building the type. Readiness is signalled by
 * loadAnnotations, which is handed to TypeInitializer once the target is attached.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.strings.MultiEventType;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class $anonType$MULTI_EVENT$_0 {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Created at class load with no target, and every path of get() returns this same object, so
     * the reference itself never changes; only what it refers to does.
     */
    private static BTypeReferenceType type = new BTypeReferenceType("$anonType$MULTI_EVENT$_0",
            WorkflowModule.module, 6, true);

    private $anonType$MULTI_EVENT$_0() {}

    public static BTypeReferenceType get() {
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
            // Set before the type is built so that a nested get() from this thread takes the early
            // return.
            initializing = true;
            Set<Object> values = new LinkedHashSet<>();
            values.add(MultiEventType.value);
            type.setReferredType(
                new BFiniteType(
                    "$anonType$MULTI_EVENT$_0", "MULTI_EVENT",
                    values, 6));
            TypeInitializer.loadTypeAnnotations($anonType$MULTI_EVENT$_0::loadAnnotations);
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations(
            $annotation_data.mapValue, type);
        initialized = true;
        initializing = false;
    }
}
