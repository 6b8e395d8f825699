/*
 * Builds the runtime union type CompletionRole from two single-value finite types. ADMINISTRATOR
 * takes the value of the ADMINISTRATOR constant, and AUDIENCE takes the value held by AudienceKey,
 * so a value is of this type only if it equals one of these two. The type object is created at
 * class load, and its members are attached on the first get() under the shared TypeInitializer
 * lock. Annotation loading, which sets the initialized flag, is handed to TypeInitializer.
 */
package ballerina.workflow._1.types.union_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.strings.AudienceKey;
import ballerina.workflow._1.identifiers.constants.ADMINISTRATOR;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class CompletionRole {

    private CompletionRole () {
    }

    private static volatile boolean initialized = false;
    /**
     * True only while a build is under way; it is cleared together with setting initialized in
     * loadAnnotations.
     */
    private static volatile boolean initializing = false;

    public static final BUnionType type = new BUnionType("CompletionRole", WorkflowModule.module,
            6, false, 8589934625L);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.mapValue, type);
        initialized = true;
        initializing = false;
    }

    public static BUnionType get() {
        if (initialized) {
            return type;
        }

        // A re-entrant call from the thread that is building the type gets it as it stands.
        if (initializing) {
            // The lock check separates two cases: a nested call on the building thread gets the
            // type at once, while a call from another thread falls through and waits at lock().
            if (TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                return type;
            }
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
        // Re-checked after locking because another thread may have finished the build while this
        // one waited.
        if (!initialized) {
            initializing = true;
        // Index 0 holds ADMINISTRATOR and index 1 holds AUDIENCE.
        Type[] memberTypes = new Type[2];
        createMembers$CompletionRole0(memberTypes);
        type.setMemberTypes(memberTypes);
        Type[] originalMemberTypes = new Type[2];
        createMembers$originalCompletionRole0(originalMemberTypes);
        type.setOriginalMemberTypes(originalMemberTypes);

        TypeInitializer.loadTypeAnnotations(CompletionRole::loadAnnotations);
        }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Each member gets a new LinkedHashSet holding one value, so the two finite types never share
     * a value set.
     */
    static void createMembers$CompletionRole0(Type[] types) {
        Set administratorValues = new LinkedHashSet<>();
        administratorValues.add(ADMINISTRATOR.value);
        types[0] = new BFiniteType("$anonType$ADMINISTRATOR$_0", "ADMINISTRATOR", administratorValues, 6);
        Set audienceValues = new LinkedHashSet<>();
        audienceValues.add(AudienceKey.value);
        types[1] = new BFiniteType("$anonType$AUDIENCE$_0", "AUDIENCE", audienceValues, 6);
    }

    /**
     * Builds the same two members as createMembers$CompletionRole0, as separate objects for the
     * original member list.
     */
    static void createMembers$originalCompletionRole0(Type[] types) {
        Set administratorValues = new LinkedHashSet<>();
        administratorValues.add(ADMINISTRATOR.value);
        types[0] = new BFiniteType("$anonType$ADMINISTRATOR$_0", "ADMINISTRATOR", administratorValues, 6);
        Set audienceValues = new LinkedHashSet<>();
        audienceValues.add(AudienceKey.value);
        types[1] = new BFiniteType("$anonType$AUDIENCE$_0", "AUDIENCE", audienceValues, 6);
    }

}
