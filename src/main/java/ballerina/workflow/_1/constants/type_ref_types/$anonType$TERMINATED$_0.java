/*
 * Lazily builds a type reference whose referred type is a finite type holding the single
 * TerminatedStatus value. get() does the work under the runtime's global type-initialization lock
 * and passes loadAnnotations to TypeInitializer. That callback applies the module annotation data
 * and only then marks the type initialized.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.constants.strings.TerminatedStatus;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

import static io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;

// Singleton finite type for the TERMINATED constant
public class $anonType$TERMINATED$_0 {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static BTypeReferenceType type =
            new BTypeReferenceType(
                    "$anonType$TERMINATED$_0",
                    WorkflowModule.module,
                    6,
                    true
            );

    private $anonType$TERMINATED$_0() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }

        // If the thread that is building this type re-enters get, it gets back the half-built
        // reference instead of building it again, which ends any cycle back to this type.
        if (initializing && TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {
            // Rechecked under the lock so that a thread which waited for another builder skips the
            // work once initialized is set.
            if (initialized) {
                return type;
            }

            initializing = true;

            Set<Object> values = new LinkedHashSet<>();
            // One value in an insertion-ordered set makes a finite type with exactly one member.
            values.add(TerminatedStatus.value);

            BFiniteType referredType = new BFiniteType(
                    "$anonType$TERMINATED$_0",
                    "TERMINATED",
                    values,
                    6
            );

            type.setReferredType(referredType);

            TypeInitializer.loadTypeAnnotations($anonType$TERMINATED$_0::loadAnnotations);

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
