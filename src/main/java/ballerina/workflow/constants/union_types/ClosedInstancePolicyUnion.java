/*
 * Defines the named union ClosedInstancePolicy as three finite types, each holding a single value
 * taken from REJECT_DUPLICATE, ALLOW_DUPLICATE_FAILED_ONLY or AllowDuplicatePolicy. The union
 * object is made when the class loads, with its name set but no members. get() fills the member
 * and original member lists once, under the runtime's global type lock, by passing three-slot
 * arrays to createMembers and createOriginalMembers. It then loads type annotations and sets
 * initialized.
 */
package ballerina.workflow.constants.union_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.strings.AllowDuplicatePolicy;
import ballerina.workflow._1.identifiers.constants.ALLOW_DUPLICATE_FAILED_ONLY;
import ballerina.workflow._1.identifiers.constants.REJECT_DUPLICATE;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class ClosedInstancePolicyUnion {

    private ClosedInstancePolicyUnion() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Final and assigned once in the static block; get() fills its contents but never replaces it,
     * so a reference taken before setup is the same object afterwards.
     */
    public static final BUnionType unionType;

    static {
        unionType = new BUnionType("ClosedInstancePolicy",
                                   WorkflowModule.module,
                                   6,
                                   /* readonly */
                                   false,
                                   8589934625L);

    }

    public static BUnionType get() {
        if (initialized) {
            return unionType;
        }
        // A recursive lookup on the initializing thread gets the partially built type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return unionType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Only the first thread to get the lock finds this false; later ones skip straight to
            // the return.
            if (!initialized) {
                initializing = true;
                unionType.setMemberTypes(createMembers(new Type[3]));
                unionType.setOriginalMemberTypes(createOriginalMembers(new Type[3]));

                // Runs before initialized is set, so any thread that takes the unlocked fast path
                // does so only after this call has finished.
                TypeInitializer.loadTypeAnnotations();
                initialized= true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return unionType;
    }

    /**
     * Each member is a BFiniteType holding one value in a LinkedHashSet. The array order, slots 0
     * to 2, becomes the member order passed to setMemberTypes.
     */
    static Type[] createMembers(Type[] moduleTypes) {
        Set<Object> valueSet = new LinkedHashSet<>();
        valueSet.add(REJECT_DUPLICATE.value);
        moduleTypes[0] = new BFiniteType("$anonType$REJECT_DUPLICATE$_0", "REJECT_DUPLICATE", valueSet, 6);
        Set<Object> valueSet1 = new LinkedHashSet<>();
        valueSet1.add(ALLOW_DUPLICATE_FAILED_ONLY.value);
        moduleTypes[1] = new BFiniteType("$anonType$ALLOW_DUPLICATE_FAILED_ONLY$_0", "ALLOW_DUPLICATE_FAILED_ONLY", valueSet1, 6);
        Set<Object> valueSet2 = new LinkedHashSet<>();
        // The third value is read from AllowDuplicatePolicy in the strings package, not from the
        // identifiers package the other two use.
        valueSet2.add(AllowDuplicatePolicy.value);
        moduleTypes[2] = new BFiniteType("$anonType$ALLOW_DUPLICATE$_0", "ALLOW_DUPLICATE", valueSet2, 6);
        return moduleTypes;
    }

    /**
     * Builds fresh sets and finite types instead of reusing those from createMembers, so the two
     * lists share no objects but have the same contents in the same order.
     */
    static Type[] createOriginalMembers(Type[] moduleTypes) {
        Set<Object> valueSet = new LinkedHashSet<>();
        valueSet.add(REJECT_DUPLICATE.value);
        moduleTypes[0] = new BFiniteType("$anonType$REJECT_DUPLICATE$_0", "REJECT_DUPLICATE", valueSet, 6);
        Set<Object> valueSet1 = new LinkedHashSet<>();
        valueSet1.add(ALLOW_DUPLICATE_FAILED_ONLY.value);
        moduleTypes[1] = new BFiniteType("$anonType$ALLOW_DUPLICATE_FAILED_ONLY$_0", "ALLOW_DUPLICATE_FAILED_ONLY", valueSet1, 6);
        Set<Object> valueSet2 = new LinkedHashSet<>();
        valueSet2.add(AllowDuplicatePolicy.value);
        moduleTypes[2] = new BFiniteType("$anonType$ALLOW_DUPLICATE$_0", "ALLOW_DUPLICATE", valueSet2, 6);
        return moduleTypes;
    }
}
