/*
 * Lazily builds the type reference for the USE_EXISTING constant, a finite type with
 * USE_EXISTING.value as its only member, wrapped in a BTypeReferenceType of the same name. The
 * work happens once under the global type-initialization lock. loadAnnotations finishes it by
 * applying $annotation_data.mapValue and updating the state flags.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow._1.identifiers.constants.USE_EXISTING;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

import static io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;

// Singleton finite type for the USE_EXISTING constant
public class $anonType$USE_EXISTING$_0 {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Built with no referred type when the class loads; get supplies one, so the field is
     * incomplete until that call.
     */
    private static BTypeReferenceType type =
            new BTypeReferenceType(
                    "$anonType$USE_EXISTING$_0",
                    WorkflowModule.module,
                    6,
                    true
            );

    private $anonType$USE_EXISTING$_0() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }

        if (initializing && TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {
            if (initialized) {
                return type;
            }

            // Set before any further type work so that a re-entrant get on this thread returns
            // early rather than recursing.
            initializing = true;

            Set<Object> values = new LinkedHashSet<>();
            values.add(USE_EXISTING.value);

            BFiniteType referredType = new BFiniteType(
                    "$anonType$USE_EXISTING$_0",
                    "USE_EXISTING",
                    values,
                    6
            );

            type.setReferredType(referredType);

            TypeInitializer.loadTypeAnnotations($anonType$USE_EXISTING$_0::loadAnnotations);

        } finally {
            // Released in finally so that an exception while building does not leave the global
            // lock held against other type initializers that use it.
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
