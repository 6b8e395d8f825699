/*
 * Builds the named union type RunningInstancePolicy from two single-value finite types, one for
 * the USE_EXISTING constant and one for the FailStatus value, and returns it from get(). The first
 * call fills the member and original member lists under the global TypeInitializer lock. It then
 * loads annotations and marks the type initialized, and every later call returns the same object.
 */
package ballerina.workflow.constants.union_types;

import ballerina.workflow._1.identifiers.constants.USE_EXISTING;
import ballerina.workflow.constants.strings.FailStatus;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class RunningInstancePolicyUnionType {

    private RunningInstancePolicyUnionType() {}

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    /**
     * Created at class load with its name but no members; the same object is always returned, so
     * holders of an early reference see the members once get() has filled them.
     */
    public static final BUnionType type = new BUnionType("RunningInstancePolicy", WorkflowModule.module,6, false, 8589934625L);

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // A re-entrant call from the initializing thread gets the type while it is still being filled in.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;

                BUnionType type = RunningInstancePolicyUnionType.type;
                Type[] memberTypes = new Type[2];
                createMemberTypes(memberTypes);
                type.setMemberTypes(memberTypes);

                Type[] originalMemberTypes = new Type[2];
                createOriginalMemberTypes(originalMemberTypes);
                type.setOriginalMemberTypes(originalMemberTypes);

                TypeInitializer.loadTypeAnnotations();

                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    static void createMemberTypes(Type[] memberTypes) {
        Set<Object> memberTypeObjects0 = new LinkedHashSet<>();
        // Single-value set: this member stands for the USE_EXISTING constant alone, and the second
        // member does the same for the FailStatus value, giving a choice of two values.
        memberTypeObjects0.add(USE_EXISTING.value);
        memberTypes[0] = new BFiniteType("$anonType$USE_EXISTING$_0", "USE_EXISTING", memberTypeObjects0,
                                          6);
        Set<Object> memberTypeObjects1 = new LinkedHashSet<>();
        memberTypeObjects1.add(FailStatus.value);
        memberTypes[1] = new BFiniteType("$anonType$FAIL$_0", "FAIL", memberTypeObjects1, 6);
    }

    static void createOriginalMemberTypes(Type[] originalMemberTypes) {
        // Built again from the same constants rather than reusing the member objects, so the
        // original list holds separate but equal finite types.
        Set<Object> originalMemberTypeObjects0 = new LinkedHashSet<>();
        originalMemberTypeObjects0.add(USE_EXISTING.value);
        originalMemberTypes[0] = new BFiniteType("$anonType$USE_EXISTING$_0", "USE_EXISTING",
                                                  originalMemberTypeObjects0, 6);
        Set<Object> originalMemberTypeObjects1 = new LinkedHashSet<>();
        originalMemberTypeObjects1.add(FailStatus.value);
        originalMemberTypes[1] = new BFiniteType("$anonType$FAIL$_0", "FAIL", originalMemberTypeObjects1,
                                                  6);
    }
}
