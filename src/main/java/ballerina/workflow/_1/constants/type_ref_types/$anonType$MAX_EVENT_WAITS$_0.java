/*
 * Supplies a lazily built type reference whose target is a finite type admitting only the integer
 * 50. The first caller to take the global type-initializing lock builds the target and queues
 * annotation loading. loadAnnotations then marks the type initialized, so later calls return at
 * the first check without locking.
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

public class $anonType$MAX_EVENT_WAITS$_0 {

    /**
     * Volatile so the unlocked reads at the top of get() see writes made by the thread that built
     * the type.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static BTypeReferenceType type = new BTypeReferenceType("$anonType$MAX_EVENT_WAITS$_0",
            WorkflowModule.module, 6, true);

    private $anonType$MAX_EVENT_WAITS$_0() {}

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
            initializing = true;
            Set<Object> values = new LinkedHashSet<>();
            // The member is a Long, so in this Java set an Integer 50 would not be equal to it.
            values.add(50L);
            type.setReferredType(
                new BFiniteType(
                    "$anonType$MAX_EVENT_WAITS$_0", "MAX_EVENT_WAITS",
                    values, 6));
            TypeInitializer.loadTypeAnnotations($anonType$MAX_EVENT_WAITS$_0::loadAnnotations);
        } finally {
            // Unlocking in finally keeps the global lock from staying held if building the type
            // throws.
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
