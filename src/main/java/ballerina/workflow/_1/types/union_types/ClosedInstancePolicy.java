/*
 * Builds the runtime union type ClosedInstancePolicy out of three single-value finite types
 * labelled REJECT_DUPLICATE, ALLOW_DUPLICATE_FAILED_ONLY and ALLOW_DUPLICATE. Their values come
 * from constants in other classes, and a value belongs to the union only if it equals one of those
 * three constants. The first get() fills both member lists under the shared TypeInitializer lock
 * and hands annotation loading to TypeInitializer. After that, the volatile initialized flag lets
 * callers skip the lock.
 */
package ballerina.workflow._1.types.union_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.strings.AllowDuplicatePolicy;
import ballerina.workflow._1.identifiers.constants.ALLOW_DUPLICATE_FAILED_ONLY;
import ballerina.workflow._1.identifiers.constants.REJECT_DUPLICATE;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class ClosedInstancePolicy {

    private ClosedInstancePolicy () {
    }

    /**
     * Written only in loadAnnotations and read without the lock at the top of get(), which is why
     * it is volatile.
     */
    private static volatile boolean initialized = false;
    /**
     * Set under the lock when a build starts and cleared in loadAnnotations; it lets a nested call
     * on the building thread return early.
     */
    private static volatile boolean initializing = false;

    public static final BUnionType type = new BUnionType("ClosedInstancePolicy", WorkflowModule.module,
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
            if (TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                return type;
            }
        }

        // Another thread that saw initializing but does not hold the lock blocks here until the
        // build ends.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
        // Re-checked after locking so a waiting thread does not repeat a finished build.
        if (!initialized) {
            initializing = true;
        // Three slots, one for each finite type, filled in the order
        // createMembers$ClosedInstancePolicy0 writes them.
        Type[] memberTypes = new Type[3];
        createMembers$ClosedInstancePolicy0(memberTypes);
        type.setMemberTypes(memberTypes);
        Type[] originalMemberTypes = new Type[3];
        createMembers$originalClosedInstancePolicy0(originalMemberTypes);
        type.setOriginalMemberTypes(originalMemberTypes);

        TypeInitializer.loadTypeAnnotations(ClosedInstancePolicy::loadAnnotations);
        }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Each set holds a single constant value, so each finite type admits exactly one value; the
     * member labelled ALLOW_DUPLICATE takes its value from AllowDuplicatePolicy rather than from
     * an identifiers constant.
     */
    static void createMembers$ClosedInstancePolicy0(Type[] types) {
        Set rejectValues = new LinkedHashSet<>();
        rejectValues.add(REJECT_DUPLICATE.value);
        types[0] = new BFiniteType("$anonType$REJECT_DUPLICATE$_0", "REJECT_DUPLICATE", rejectValues, 6);
        Set failedOnlyValues = new LinkedHashSet<>();
        failedOnlyValues.add(ALLOW_DUPLICATE_FAILED_ONLY.value);
        types[1] = new BFiniteType("$anonType$ALLOW_DUPLICATE_FAILED_ONLY$_0", "ALLOW_DUPLICATE_FAILED_ONLY",
                failedOnlyValues, 6);
        Set allowValues = new LinkedHashSet<>();
        allowValues.add(AllowDuplicatePolicy.value);
        types[2] = new BFiniteType("$anonType$ALLOW_DUPLICATE$_0", "ALLOW_DUPLICATE", allowValues, 6);
    }

    /**
     * Repeats the same three members in the same order using fresh sets and finite type objects;
     * this method and createMembers$ClosedInstancePolicy0 must change together.
     */
    static void createMembers$originalClosedInstancePolicy0(Type[] types) {
        Set rejectValues = new LinkedHashSet<>();
        rejectValues.add(REJECT_DUPLICATE.value);
        types[0] = new BFiniteType("$anonType$REJECT_DUPLICATE$_0", "REJECT_DUPLICATE", rejectValues, 6);
        Set failedOnlyValues = new LinkedHashSet<>();
        failedOnlyValues.add(ALLOW_DUPLICATE_FAILED_ONLY.value);
        types[1] = new BFiniteType("$anonType$ALLOW_DUPLICATE_FAILED_ONLY$_0", "ALLOW_DUPLICATE_FAILED_ONLY",
                failedOnlyValues, 6);
        Set allowValues = new LinkedHashSet<>();
        allowValues.add(AllowDuplicatePolicy.value);
        types[2] = new BFiniteType("$anonType$ALLOW_DUPLICATE$_0", "ALLOW_DUPLICATE", allowValues, 6);
    }

}
