/*
 * Builds the named union type CompletionRole, whose two members are single-value finite types for
 * the ADMINISTRATOR constant and the AudienceKey value, and returns it from get(). The type object
 * is created at class load, and the first get() call fills its member and original member lists
 * under the TypeInitializer global lock. It then loads type annotations and marks the type
 * initialized. Both lists are built the same way, from fresh but equal finite types.
 */
package ballerina.workflow.constants.union_types;

import ballerina.workflow._1.identifiers.constants.ADMINISTRATOR;
import ballerina.workflow.constants.strings.AudienceKey;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class CompletionRoleUnionType {

    private CompletionRoleUnionType() {}

    /**
     * Both flags are written only under the global lock; initializing marks the window in which a
     * re-entrant call on the same thread may receive the unfinished type.
     */
    private static volatile boolean initialized;
    private static volatile boolean initializing;
    public static final BUnionType type = new BUnionType("CompletionRole", WorkflowModule.module,6, false, 8589934625L);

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
            // Re-checked under the lock: a second thread that blocked on lock() while the first
            // built the type finds it done and returns without rebuilding.
            if (!initialized) {
                initializing = true;

                BUnionType type = CompletionRoleUnionType.type;
                Type[] memberTypes = new Type[2];
                createMemberTypes(memberTypes);
                type.setMemberTypes(memberTypes);

                Type[] originalMemberTypes = new Type[2];
                createOriginalMemberTypes(originalMemberTypes);
                type.setOriginalMemberTypes(originalMemberTypes);

                // Runs before initialized is set, so no caller on the fast path gets the type
                // before its annotations are loaded.
                TypeInitializer.loadTypeAnnotations();

                initialized = true;
                initializing = false;
            }
        } finally {
            // Released in finally, so a failure while building members leaves the lock free and
            // initialized false for a later retry.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    static void createMemberTypes(Type[] memberTypes) {
        // Each finite member holds one value in its own insertion-ordered set, so each member
        // matches just that one constant.
        Set<Object> memberTypeObjects0 = new LinkedHashSet<>();
        memberTypeObjects0.add(ADMINISTRATOR.value);
        memberTypes[0] = new BFiniteType("$anonType$ADMINISTRATOR$_0", "ADMINISTRATOR",
                                          memberTypeObjects0, 6);
        Set<Object> memberTypeObjects1 = new LinkedHashSet<>();
        memberTypeObjects1.add(AudienceKey.value);
        memberTypes[1] = new BFiniteType("$anonType$AUDIENCE$_0", "AUDIENCE", memberTypeObjects1,
                                          6);
    }

    static void createOriginalMemberTypes(Type[] originalMemberTypes) {
        Set<Object> originalMemberTypeObjects0 = new LinkedHashSet<>();
        originalMemberTypeObjects0.add(ADMINISTRATOR.value);
        originalMemberTypes[0] = new BFiniteType("$anonType$ADMINISTRATOR$_0",
                                                  "ADMINISTRATOR", originalMemberTypeObjects0, 6);
        Set<Object> originalMemberTypeObjects1 = new LinkedHashSet<>();
        originalMemberTypeObjects1.add(AudienceKey.value);
        originalMemberTypes[1] = new BFiniteType("$anonType$AUDIENCE$_0", "AUDIENCE",
                                                  originalMemberTypeObjects1, 6);
    }
}
