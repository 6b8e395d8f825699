/*
 * Defines the named union Mode over four single-value finite types for the in-memory, self-hosted,
 * cloud and local mode strings, and links it to its read-only counterpart. get() fills the member
 * and original-member arrays under the runtime's global type-initializing lock. It then sets, as
 * the union's immutable type, an intersection of Mode and readonly whose effective type comes from
 * ModeReadonlyUnion. Only then are annotations loaded and the union marked ready.
 */
package ballerina.workflow.constants.union_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.strings.InMemoryModeLabel;
import ballerina.workflow.constants.strings.SelfHostedModeLabel;
import ballerina.workflow.constants.strings.CloudMode;
import ballerina.workflow.constants.strings.LocalMode;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

@SuppressWarnings("unused")
public class ModeUnion {

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    private ModeUnion() {}

    public static final BUnionType type = new BUnionType(
            "Mode",
            WorkflowModule.module,
            6,
            false,
            8589934625L
    );

    public static BUnionType get() {
        if (initialized) {
            return type;
        } else if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // Reached by the get() call inside the intersection below: this thread holds the lock
            // and initializing is true, so the half-built union is returned instead of recursing
            // into another build.
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return type;
            }
            // Must be set before setImmutableType runs, since that step calls get() again; without
            // it the nested call would relock, see initialized false and start the build over
            // without end.
            initializing = true;
            Type[] memberTypes = new Type[4];
            createMembers(memberTypes);
            type.setMemberTypes(memberTypes);
            Type[] originalMemberTypes = new Type[4];
            createOriginalMembers(originalMemberTypes);
            type.setOriginalMemberTypes(originalMemberTypes);
            // Done after setMemberTypes so the intersection's first member, this same union,
            // already has its four members; ModeReadonlyUnion.get() may build that union here
            // while this thread still holds the lock.
            type.setImmutableType(
                new BIntersectionType(
                    "",
                    WorkflowModule.module,
                    // members
                    new Type[] { get(), PredefinedTypes.TYPE_READONLY },
                    // effectiveType
                    ModeReadonlyUnion.get(),
                    // flags
                    6,
                    true
                )
            );
            TypeInitializer.loadTypeAnnotations();
            initialized = true;
            initializing = false;
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * Each mode becomes a finite type whose one-element value set holds that mode's string
     * constant; the order matches ModeReadonlyUnion's members.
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
        types[3] = new BFiniteType(
            "$anonType$LOCAL$_0",
            "LOCAL",
            local,
            6
        );
    }

    /**
     * Builds the same four finite types again as new objects for the original-member array; a
     * change to the modes should be mirrored here, in createMembers and in ModeReadonlyUnion.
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
