/*
 * Builds on demand a type reference whose target is a finite type holding only
 * REJECT_DUPLICATE.value. get() combines a lock-free flag check, a re-entry shortcut and a second
 * check under the runtime's global type-initializing lock before building anything.
 * loadAnnotations, registered through TypeInitializer, applies the module's annotation data and
 * sets the flag that ends locking.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.identifiers.constants.REJECT_DUPLICATE;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class $anonType$REJECT_DUPLICATE$_0 {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static BTypeReferenceType type = new BTypeReferenceType("$anonType$REJECT_DUPLICATE$_0",
            WorkflowModule.module, 6, true);

    private $anonType$REJECT_DUPLICATE$_0() {}

    public static BTypeReferenceType get() {
        // Both flags are volatile, so this read needs no lock.
        if (initialized) {
            return type;
        }
        // Re-entrant call from the thread that is already initializing this type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // A thread that sees initializing true without owning the lock falls through and waits
            // on the lock instead.
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return type;
            }
            initializing = true;
            Set<Object> values = new LinkedHashSet<>();
            // The member is read from the REJECT_DUPLICATE constant class, so this type accepts
            // exactly whatever value that constant holds.
            values.add(REJECT_DUPLICATE.value);
            type.setReferredType(
                new BFiniteType(
                    "$anonType$REJECT_DUPLICATE$_0", "REJECT_DUPLICATE",
                    values, 6));
            TypeInitializer.loadTypeAnnotations($anonType$REJECT_DUPLICATE$_0::loadAnnotations);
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
