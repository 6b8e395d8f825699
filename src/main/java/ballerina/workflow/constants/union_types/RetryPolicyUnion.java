/*
 * Holds an unnamed union for retry policies whose two member lists differ in length. The member
 * list has five entries: AutoRetry, ReviewTaskDefinition, RetryBeforeReview, a finite type NoRetry
 * whose only value is null, and error. The original member list has two entries: RetryPolicy and
 * error. get() fills both lists once under the runtime's global type lock, then loads type
 * annotations.
 */
package ballerina.workflow.constants.union_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.constants.type_ref_types.AutoRetry;
import ballerina.workflow._1.constants.type_ref_types.RetryBeforeReview;
import ballerina.workflow._1.constants.type_ref_types.RetryPolicy;
import ballerina.workflow._1.constants.type_ref_types.ReviewTaskDefinition;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class RetryPolicyUnion {

    private RetryPolicyUnion() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType unionType;

    static {
        unionType = new BUnionType("",
                                   WorkflowModule.module,
                                   5,
                                   /* readonly */
                                   false,
                                   0L);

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
            if (!initialized) {
                initializing = true;
                // Each array size must match its builder. A two-slot array in createMembers would
                // throw at index 2, and a five-slot array in createOriginalMembers would leave
                // three null entries.
                unionType.setMemberTypes(createMembers(new Type[5]));
                unionType.setOriginalMemberTypes(createOriginalMembers(new Type[2]));

                TypeInitializer.loadTypeAnnotations();
                initialized= true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return unionType;
    }

    static Type[] createMembers(Type[] moduleTypes) {
        moduleTypes[0] = AutoRetry.get();
        moduleTypes[1] = ReviewTaskDefinition.get();
        moduleTypes[2] = RetryBeforeReview.get();
        // LinkedHashSet accepts null, so NoRetry's value set holds exactly one element, the null
        // value.
        Set<Object> valueSet = new LinkedHashSet<>();
        valueSet.add(null);
        moduleTypes[3] = new BFiniteType("$anonType$NoRetry$_0", "NoRetry", valueSet, 7);
        moduleTypes[4] = io.ballerina.runtime.api.types.PredefinedTypes.TYPE_ERROR;
        return moduleTypes;
    }

    static Type[] createOriginalMembers(Type[] moduleTypes) {
        // The original list names RetryPolicy as a single entry, which is why it has two slots
        // while the member list has five.
        moduleTypes[0] = RetryPolicy.get();
        moduleTypes[1] = io.ballerina.runtime.api.types.PredefinedTypes.TYPE_ERROR;
        return moduleTypes;
    }
}
