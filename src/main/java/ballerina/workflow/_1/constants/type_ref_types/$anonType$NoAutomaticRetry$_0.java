/*
 * Lazily builds a type reference pointing at a finite type that contains nil and nothing else.
 * Concurrent first calls queue on the runtime's global type-initializing lock. Whichever gets the
 * lock first builds the target, and the others return after rechecking initialized.
 * loadAnnotations, passed to TypeInitializer, completes setup by marking the type initialized.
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

public class $anonType$NoAutomaticRetry$_0 {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static BTypeReferenceType type = new BTypeReferenceType("$anonType$NoAutomaticRetry$_0",
            WorkflowModule.module, 7, true);

    private $anonType$NoAutomaticRetry$_0() {}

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
            values.add(null);
            type.setReferredType(
                new BFiniteType(
                    "$anonType$NoAutomaticRetry$_0", "NoAutomaticRetry",
                    values, 7));
            TypeInitializer.loadTypeAnnotations($anonType$NoAutomaticRetry$_0::loadAnnotations);
        } finally {
            // If building throws, initializing stays true but the lock is freed. Other threads
            // still go through the lock, because the re-entry shortcut also requires them to hold
            // it.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations(
            $annotation_data.mapValue, type);
        // Written after annotation processing, so a true initialized means the annotations have
        // already been applied.
        initialized = true;
        initializing = false;
    }
}
