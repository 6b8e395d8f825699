/*
 * Builds the runtime descriptor for the RunningInstancePolicy union: two single-value finite
 * types, USE_EXISTING and FAIL. get() builds the member lists once under the global type lock and
 * hands loadAnnotations to TypeInitializer to apply annotations and set the finished flag.
 */
package ballerina.workflow._1.types.union_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.strings.FailStatus;
import ballerina.workflow._1.identifiers.constants.USE_EXISTING;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Type descriptor class for RunningInstancePolicy.
 */
public class RunningInstancePolicy {

    /**
     * Set only by loadAnnotations; volatile for the lock-free check in get().
     */
    private static volatile boolean initialized = false;
    /**
     * Marks setup in progress so a recursive call on the building thread returns early.
     */
    private static volatile boolean initializing = false;

    /**
     * Created empty and completed in place by get().
     */
    public static final BUnionType t =
            new BUnionType("RunningInstancePolicy", WorkflowModule.module, 6, false, 8589934625L);

    private RunningInstancePolicy() {}

    /**
     * Callback run through TypeInitializer that ends the setup.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.mapValue, t);
        initialized = true;
        initializing = false;
    }

    public static BUnionType get() {
        if (initialized) {
            return t;
        }
        // Guard against re-entrance on the initialising thread.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // The returned t may still lack its members.
            return t;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock in case another thread already finished.
            if (!initialized) {
                initializing = true;
                // Array size 2 matches the two members filled in.
                t.setMemberTypes(createMembersRunningInstancePolicy(new Type[2]));
                t.setOriginalMemberTypes(createMembersOriginalRunningInstancePolicy(new Type[2]));
                TypeInitializer.loadTypeAnnotations(RunningInstancePolicy::loadAnnotations);
            }
        } finally {
            // Released in finally so a failed setup does not hold the lock.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return t;
    }

    /**
     * USE_EXISTING takes its value from the USE_EXISTING identifier constant and FAIL from
     * FailStatus.s; each set has exactly one element, so each member admits one value.
     */
    static Type[] createMembersRunningInstancePolicy(Type[] memberTypes) {
        Set<Object> value3 = new LinkedHashSet<>();
        value3.add(USE_EXISTING.value);
        memberTypes[0] = new BFiniteType("$anonType$USE_EXISTING$_0", "USE_EXISTING", value3, 6);
        Set<Object> value4 = new LinkedHashSet<>();
        value4.add(FailStatus.s);
        memberTypes[1] = new BFiniteType("$anonType$FAIL$_0", "FAIL", value4, 6);
        return memberTypes;
    }

    /**
     * Same two members in the same order with new sets, for the original list.
     */
    static Type[] createMembersOriginalRunningInstancePolicy(Type[] memberTypes) {
        Set<Object> value5 = new LinkedHashSet<>();
        value5.add(USE_EXISTING.value);
        memberTypes[0] = new BFiniteType("$anonType$USE_EXISTING$_0", "USE_EXISTING", value5, 6);
        Set<Object> value6 = new LinkedHashSet<>();
        value6.add(FailStatus.s);
        memberTypes[1] = new BFiniteType("$anonType$FAIL$_0", "FAIL", value6, 6);
        return memberTypes;
    }
}
