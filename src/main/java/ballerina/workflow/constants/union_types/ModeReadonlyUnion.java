/*
 * Defines the read-only view of Mode: a union of four single-value finite types for the in-memory,
 * self-hosted, cloud and local mode strings. get() builds the four members once under the
 * runtime's global type-initializing lock and marks the union ready. ModeUnion uses the result as
 * the effective type of its readonly intersection.
 */
package ballerina.workflow.constants.union_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.strings.InMemoryModeLabel;
import ballerina.workflow.constants.strings.SelfHostedModeLabel;
import ballerina.workflow.constants.strings.CloudMode;
import ballerina.workflow.constants.strings.LocalMode;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

@SuppressWarnings("unused")
public class ModeReadonlyUnion {

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    private ModeReadonlyUnion() {}

    /**
     * Built empty at class load; its members exist only after get() has run, so code reading this
     * field directly may see no members.
     */
    public static final BUnionType type = new BUnionType(
            "(ballerina/workflow:1:Mode & readonly)",
            WorkflowModule.module,
            6,
            false,
            8589934625L
    );

    public static BUnionType get() {
        if (initialized) {
            return type;
        } else if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Re-checked under the lock because another thread may have built the union while this
            // one was waiting.
            if (initialized) {
                return type;
            }
            initializing = true;
            // Four slots for the four mode strings, the same four, in the same order, as
            // ModeUnion's own members.
            Type[] memberTypes = new Type[4];
            createMembers(memberTypes);
            type.setMemberTypes(memberTypes);
            Type[] originalMemberTypes = new Type[4];
            createOriginalMembers(originalMemberTypes);
            type.setOriginalMemberTypes(originalMemberTypes);
            TypeInitializer.loadTypeAnnotations();
            initialized = true;
            initializing = false;
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * Each mode becomes a finite type whose value set holds only that mode's string constant, so
     * the union admits exactly those four strings.
     */
    static void createMembers(Type[] types) {
        Set<Object> inMemory = new LinkedHashSet<>();
        inMemory.add(InMemoryModeLabel.value);
        types[0] = new BFiniteType(
            "$anonType$IN_MEMORY$_0",
            "IN_MEMORY",
            inMemory,
            6
        );
        Set<Object> selfHosted = new LinkedHashSet<>();
        selfHosted.add(SelfHostedModeLabel.value);
        types[1] = new BFiniteType(
            "$anonType$SELF_HOSTED$_0",
            "SELF_HOSTED",
            selfHosted,
            6
        );
        Set<Object> cloud = new LinkedHashSet<>();
        cloud.add(CloudMode.value);
        types[2] = new BFiniteType(
            "$anonType$CLOUD$_0",
            "CLOUD",
            cloud,
            6
        );
        Set<Object> local = new LinkedHashSet<>();
        local.add(LocalMode.value);
        // Index 3 is the last slot of the four-element array; a fifth mode needs the arrays in
        // get() grown as well.
        types[3] = new BFiniteType(
            "$anonType$LOCAL$_0",
            "LOCAL",
            local,
            6
        );
    }

    /**
     * Builds the same four finite types again as new objects, keeping the member and
     * original-member arrays separate; both methods must list the modes in the same order.
     */
    static void createOriginalMembers(Type[] types) {
        Set<Object> inMemory = new LinkedHashSet<>();
        inMemory.add(InMemoryModeLabel.value);
        types[0] = new BFiniteType(
            "$anonType$IN_MEMORY$_0",
            "IN_MEMORY",
            inMemory,
            6
        );
        Set<Object> selfHosted = new LinkedHashSet<>();
        selfHosted.add(SelfHostedModeLabel.value);
        types[1] = new BFiniteType(
            "$anonType$SELF_HOSTED$_0",
            "SELF_HOSTED",
            selfHosted,
            6
        );
        Set<Object> cloud = new LinkedHashSet<>();
        cloud.add(CloudMode.value);
        types[2] = new BFiniteType(
            "$anonType$CLOUD$_0",
            "CLOUD",
            cloud,
            6
        );
        Set<Object> local = new LinkedHashSet<>();
        local.add(LocalMode.value);
        types[3] = new BFiniteType(
            "$anonType$LOCAL$_0",
            "LOCAL",
            local,
            6
        );
    }
}
