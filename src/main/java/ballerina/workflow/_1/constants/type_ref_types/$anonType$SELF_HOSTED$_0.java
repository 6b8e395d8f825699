/*
 * Defines a lazily filled type reference whose target is a finite type with the single member
 * SelfHostedModeLabel.value. The first thread past both flag checks, holding the global
 * type-initializing lock, creates the target and registers loadAnnotations with TypeInitializer.
 * That callback processes the module's annotation data for the type and flips the flags, so later
 * calls skip locking.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.strings.SelfHostedModeLabel;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class $anonType$SELF_HOSTED$_0 {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static BTypeReferenceType type = new BTypeReferenceType("$anonType$SELF_HOSTED$_0",
            WorkflowModule.module, 6, true);

    private $anonType$SELF_HOSTED$_0() {}

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        // Re-entrant call from the thread that is already initializing this type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // This reference may still lack its target; a caller reaching it here is already
            // inside the build on this thread.
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return type;
            }
            initializing = true;
            Set<Object> values = new LinkedHashSet<>();
            // A one-element LinkedHashSet; the finite type compares candidate values against this
            // single member.
            values.add(SelfHostedModeLabel.value);
            type.setReferredType(
                new BFiniteType(
                    "$anonType$SELF_HOSTED$_0", "SELF_HOSTED",
                    values, 6));
            TypeInitializer.loadTypeAnnotations($anonType$SELF_HOSTED$_0::loadAnnotations);
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations(
            $annotation_data.mapValue, type);
        // Setting initialized before clearing initializing means no moment exists where both flags
        // read false after a completed build.
        initialized = true;
        initializing = false;
    }
}
