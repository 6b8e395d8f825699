/*
 * Keeps one type reference to a one-member finite type built from RunningStatus.value. The
 * reference is created at class load, and its target is set on the first get() under the global
 * type-initializing lock that every type in these files uses. Until loadAnnotations sets
 * initialized, calls from threads that are not building the type still take that lock.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.strings.RunningStatus;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class $anonType$RUNNING$_0 {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static BTypeReferenceType type = new BTypeReferenceType("$anonType$RUNNING$_0",
            WorkflowModule.module, 6, true);

    private $anonType$RUNNING$_0() {}

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        // Re-entrant call from the thread that is already initializing this type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        // Waits here while any other thread holds the global lock, including a thread building a
        // different type.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return type;
            }
            // Raised before building so that a same-thread cycle through get() returns the
            // unfinished reference.
            initializing = true;
            Set<Object> values = new LinkedHashSet<>();
            values.add(RunningStatus.value);
            type.setReferredType(
                new BFiniteType(
                    "$anonType$RUNNING$_0", "RUNNING",
                    values, 6));
            // Passing a method reference leaves the timing of annotation processing to
            // TypeInitializer, and get() keeps locking until that callback has run.
            TypeInitializer.loadTypeAnnotations($anonType$RUNNING$_0::loadAnnotations);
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
