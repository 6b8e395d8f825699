/*
 * Builds the runtime descriptor for the Mode union: four single-string finite types for IN_MEMORY,
 * SELF_HOSTED, CLOUD and LOCAL. get() builds the members once under the global type lock, then
 * attaches an immutable form of the type and hands loadAnnotations to TypeInitializer.
 * loadAnnotations applies the annotation data and marks the type finished, after which get()
 * returns t without locking.
 */
package ballerina.workflow._1.types.union_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.strings.CloudMode;
import ballerina.workflow.constants.strings.InMemoryModeLabel;
import ballerina.workflow.constants.strings.LocalMode;
import ballerina.workflow.constants.strings.SelfHostedModeLabel;
import ballerina.workflow.constants.union_types.ModeReadonlyUnion;
import ballerina.workflow.constants.union_types.ModeUnion;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Type descriptor class for Mode.
 */
public class Mode {

    /**
     * Set only by loadAnnotations; volatile so the unlocked fast path in get() sees a setup
     * finished on another thread.
     */
    private static volatile boolean initialized = false;
    /**
     * Lets a re-entrant call on the building thread return t instead of taking the lock again.
     */
    private static volatile boolean initializing = false;

    /**
     * Built with no members; get() fills this same object in place, so its reference stays stable.
     */
    public static final BUnionType t =
            new BUnionType("Mode", WorkflowModule.module, 6, false, 8589934625L);

    private Mode() {}

    /**
     * Called back through TypeInitializer.loadTypeAnnotations; until it runs, callers keep going
     * through the locked path.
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
            // The t returned here may not yet carry its immutable type or annotations.
            return t;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Re-checked under the lock in case another thread finished first.
            if (!initialized) {
                initializing = true;
                // Array size 4 must match the four indices createMembersMode fills.
                t.setMemberTypes(createMembersMode(new Type[4]));
                t.setOriginalMemberTypes(createMembersOriginalMode(new Type[4]));
                // The immutable type intersects the ModeUnion descriptor with readonly and names
                // the ModeReadonlyUnion descriptor as its result; both get() calls run while this
                // thread holds the global lock.
                t.setImmutableType(
                        new BIntersectionType("", WorkflowModule.module, new Type[]{ModeUnion.get(),
                                PredefinedTypes.TYPE_READONLY}, ModeReadonlyUnion.get(), 6, true));
                TypeInitializer.loadTypeAnnotations(Mode::loadAnnotations);
            }
        } finally {
            // Released in finally so an exception during setup cannot leave the lock held.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return t;
    }

    /**
     * Each finite type holds one string value, in the order IN_MEMORY, SELF_HOSTED, CLOUD, LOCAL;
     * for example, index 2 admits only CloudMode.s.
     */
    static Type[] createMembersMode(Type[] memberTypes) {
        Set<Object> value46 = new LinkedHashSet<>();
        value46.add(InMemoryModeLabel.s);
        memberTypes[0] = new BFiniteType("$anonType$IN_MEMORY$_0", "IN_MEMORY", value46, 6);
        Set<Object> value47 = new LinkedHashSet<>();
        value47.add(SelfHostedModeLabel.s);
        memberTypes[1] = new BFiniteType("$anonType$SELF_HOSTED$_0", "SELF_HOSTED", value47, 6);
        Set<Object> value48 = new LinkedHashSet<>();
        value48.add(CloudMode.s);
        memberTypes[2] = new BFiniteType("$anonType$CLOUD$_0", "CLOUD", value48, 6);
        Set<Object> value49 = new LinkedHashSet<>();
        value49.add(LocalMode.s);
        memberTypes[3] = new BFiniteType("$anonType$LOCAL$_0", "LOCAL", value49, 6);
        return memberTypes;
    }

    /**
     * Same four members and order with fresh sets, for the original member list.
     */
    static Type[] createMembersOriginalMode(Type[] memberTypes) {
        Set<Object> value50 = new LinkedHashSet<>();
        value50.add(InMemoryModeLabel.s);
        memberTypes[0] = new BFiniteType("$anonType$IN_MEMORY$_0", "IN_MEMORY", value50, 6);
        Set<Object> value51 = new LinkedHashSet<>();
        value51.add(SelfHostedModeLabel.s);
        memberTypes[1] = new BFiniteType("$anonType$SELF_HOSTED$_0", "SELF_HOSTED", value51, 6);
        Set<Object> value52 = new LinkedHashSet<>();
        value52.add(CloudMode.s);
        memberTypes[2] = new BFiniteType("$anonType$CLOUD$_0", "CLOUD", value52, 6);
        Set<Object> value53 = new LinkedHashSet<>();
        value53.add(LocalMode.s);
        memberTypes[3] = new BFiniteType("$anonType$LOCAL$_0", "LOCAL", value53, 6);
        return memberTypes;
    }
}
