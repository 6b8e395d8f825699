/*
 * Builds the runtime descriptor for the union named "(ballerina/workflow:1:Mode & readonly)", with
 * the same four single-string finite types as Mode, in the same order. get() fills the member
 * lists once under the global type lock and hands loadAnnotations to TypeInitializer, which
 * applies the annotations and marks the type finished. Unlike Mode, this descriptor sets no
 * immutable type of its own.
 */
package ballerina.workflow._1.types.union_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.strings.CloudMode;
import ballerina.workflow.constants.strings.InMemoryModeLabel;
import ballerina.workflow.constants.strings.LocalMode;
import ballerina.workflow.constants.strings.SelfHostedModeLabel;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Type descriptor class for _ballerina_0047workflow_00581_0058Mode___readonly_.
 */
public class _ballerina_0047workflow_00581_0058Mode___readonly_ {

    /**
     * Set only by loadAnnotations; volatile so other threads see the finished setup without
     * locking.
     */
    private static volatile boolean initialized = false;
    /**
     * Lets the building thread's recursive calls return t instead of taking the lock again.
     */
    private static volatile boolean initializing = false;

    /**
     * Created once with no members; get() fills this same object.
     */
    public static final BUnionType t =
            new BUnionType("(ballerina/workflow:1:Mode & readonly)", WorkflowModule.module, 6, false, 8589934625L);

    private _ballerina_0047workflow_00581_0058Mode___readonly_() {}

    /**
     * Called back through TypeInitializer to apply annotations and clear the in-progress flag.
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
            // May hand back t before its members are set.
            return t;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Re-checked under the lock in case another thread completed setup while this one
            // waited.
            if (!initialized) {
                initializing = true;
                // Array size 4 must match the four indices the builder fills.
                t.setMemberTypes(createMembers_ballerina_0047workflow_00581_0058Mode___readonly_(new Type[4]));
                t.setOriginalMemberTypes(createMembersOriginal_ballerina_0047workflow_00581_0058Mode___readonly_(new Type[4]));
                TypeInitializer.loadTypeAnnotations(_ballerina_0047workflow_00581_0058Mode___readonly_::loadAnnotations);
            }
        } finally {
            // Released in finally so exceptions during setup do not leave the lock held.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return t;
    }

    /**
     * The members and their order (IN_MEMORY, SELF_HOSTED, CLOUD, LOCAL) must stay in step with
     * Mode's; each set holds one string constant, so for example index 3 admits only LocalMode.s.
     */
    static Type[] createMembers_ballerina_0047workflow_00581_0058Mode___readonly_(Type[] memberTypes) {
        Set<Object> values46 = new LinkedHashSet<>();
        values46.add(InMemoryModeLabel.s);
        memberTypes[0] = new BFiniteType("$anonType$IN_MEMORY$_0", "IN_MEMORY", values46, 6);
        Set<Object> values47 = new LinkedHashSet<>();
        values47.add(SelfHostedModeLabel.s);
        memberTypes[1] = new BFiniteType("$anonType$SELF_HOSTED$_0", "SELF_HOSTED", values47, 6);
        Set<Object> values48 = new LinkedHashSet<>();
        values48.add(CloudMode.s);
        memberTypes[2] = new BFiniteType("$anonType$CLOUD$_0", "CLOUD", values48, 6);
        Set<Object> values49 = new LinkedHashSet<>();
        values49.add(LocalMode.s);
        memberTypes[3] = new BFiniteType("$anonType$LOCAL$_0", "LOCAL", values49, 6);
        return memberTypes;
    }

    /**
     * Repeats the four members with fresh sets for the original member list.
     */
    static Type[] createMembersOriginal_ballerina_0047workflow_00581_0058Mode___readonly_(Type[] memberTypes) {
        Set<Object> values50 = new LinkedHashSet<>();
        values50.add(InMemoryModeLabel.s);
        memberTypes[0] = new BFiniteType("$anonType$IN_MEMORY$_0", "IN_MEMORY", values50, 6);
        Set<Object> values51 = new LinkedHashSet<>();
        values51.add(SelfHostedModeLabel.s);
        memberTypes[1] = new BFiniteType("$anonType$SELF_HOSTED$_0", "SELF_HOSTED", values51, 6);
        Set<Object> values52 = new LinkedHashSet<>();
        values52.add(CloudMode.s);
        memberTypes[2] = new BFiniteType("$anonType$CLOUD$_0", "CLOUD", values52, 6);
        Set<Object> values53 = new LinkedHashSet<>();
        values53.add(LocalMode.s);
        memberTypes[3] = new BFiniteType("$anonType$LOCAL$_0", "LOCAL", values53, 6);
        return memberTypes;
    }
}
