/*
 * Gives out one type reference whose target, built on first request, is a finite type with nil as
 * its only member. get() returns at once when initialized is set. It returns the incomplete
 * reference to a re-entrant call from the thread holding the global type-initializing lock, and
 * otherwise builds the target under that lock. loadAnnotations finishes by processing annotations
 * and setting the flags.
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

public class $anonType$NoRetry$_0 {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static BTypeReferenceType type = new BTypeReferenceType("$anonType$NoRetry$_0",
            WorkflowModule.module, 7, true);

    private $anonType$NoRetry$_0() {}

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
            // Only a thread holding the lock sets this, and the re-entry check pairs it with a
            // lock-ownership test.
            initializing = true;
            Set<Object> values = new LinkedHashSet<>();
            values.add(null);
            // The target is attached to the existing reference, so the reference object never
            // changes; only what it refers to does.
            type.setReferredType(
                new BFiniteType(
                    "$anonType$NoRetry$_0", "NoRetry",
                    values, 7));
            TypeInitializer.loadTypeAnnotations($anonType$NoRetry$_0::loadAnnotations);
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
