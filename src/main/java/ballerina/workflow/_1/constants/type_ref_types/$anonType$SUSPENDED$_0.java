/*
 * Provides a type reference, completed on first use, whose target is a finite type with
 * SuspendedStatus.value as its only member. get() checks volatile flags without locking, lets a
 * re-entrant call from the building thread through, and otherwise builds the target while holding
 * the global type-initializing lock. loadAnnotations applies annotation data and marks the type
 * ready for the lock-free path.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.strings.SuspendedStatus;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class $anonType$SUSPENDED$_0 {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static BTypeReferenceType type = new BTypeReferenceType("$anonType$SUSPENDED$_0",
            WorkflowModule.module, 6, true);

    private $anonType$SUSPENDED$_0() {}

    public static BTypeReferenceType get() {
        // After the first completed build, every call returns here.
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
            // The single member comes from SuspendedStatus, so the finite type admits just that
            // one value.
            values.add(SuspendedStatus.value);
            type.setReferredType(
                new BFiniteType(
                    "$anonType$SUSPENDED$_0", "SUSPENDED",
                    values, 6));
            TypeInitializer.loadTypeAnnotations($anonType$SUSPENDED$_0::loadAnnotations);
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    public static void loadAnnotations() {
        // Processes the shared module annotation map against this reference before the flags
        // announce readiness.
        AnnotationUtils.processAnnotations(
            $annotation_data.mapValue, type);
        initialized = true;
        initializing = false;
    }
}
