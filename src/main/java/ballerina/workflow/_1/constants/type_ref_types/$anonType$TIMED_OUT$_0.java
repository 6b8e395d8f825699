/*
 * Lazily builds a type reference to a one-member finite type named TIMED_OUT that contains
 * TimedOutStatus.value. get() builds it under the shared TYPE_INITIALIZING_GLOBAL_LOCK, but
 * initialized becomes true only in loadAnnotations, the callback given to TypeInitializer, so the
 * type counts as complete only after its annotations are processed.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.constants.strings.TimedOutStatus;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

import static io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;

// Singleton finite type for the TIMED_OUT constant
public class $anonType$TIMED_OUT$_0 {

    /**
     * Marked volatile so that the unlocked checks at the start of get see the value that
     * loadAnnotations writes on another thread.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static BTypeReferenceType type =
            new BTypeReferenceType(
                    "$anonType$TIMED_OUT$_0",
                    WorkflowModule.module,
                    6,
                    true
            );

    private $anonType$TIMED_OUT$_0() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }

        // Both conditions are needed: another thread that sees initializing true does not hold the
        // lock, so it goes on to wait for the lock instead of taking an incomplete type.
        if (initializing && TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {
            if (initialized) {
                return type;
            }

            initializing = true;

            Set<Object> values = new LinkedHashSet<>();
            values.add(TimedOutStatus.value);

            BFiniteType referredType = new BFiniteType(
                    "$anonType$TIMED_OUT$_0",
                    "TIMED_OUT",
                    values,
                    6
            );

            // The reference is bound to the finite type before annotations load, so a re-entrant
            // caller from here on already sees the referred type.
            type.setReferredType(referredType);

            TypeInitializer.loadTypeAnnotations($anonType$TIMED_OUT$_0::loadAnnotations);

        } finally {
            TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.mapValue, type);
        initialized = true;
        initializing = false;
    }
}
