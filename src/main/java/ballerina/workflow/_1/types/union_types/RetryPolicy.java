/*
 * Builds the runtime descriptor for the RetryPolicy union. Three members come from the get()
 * methods of other descriptors, and the fourth is a finite type named NoRetry whose only value is
 * null. get() fills both member lists once under the global type lock and hands loadAnnotations to
 * TypeInitializer to finish the setup.
 */
package ballerina.workflow._1.types.union_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.constants.type_ref_types.AutoRetry;
import ballerina.workflow._1.constants.type_ref_types.RetryBeforeReview;
import ballerina.workflow._1.constants.type_ref_types.ReviewTaskDefinition;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Type descriptor class for RetryPolicy.
 */
public class RetryPolicy {

    /**
     * Set only by loadAnnotations; volatile for the unlocked check at the top of get().
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Created with no members and filled in place by get().
     */
    public static final BUnionType t =
            new BUnionType("RetryPolicy", WorkflowModule.module, 7, false, 1L);

    private RetryPolicy() {}

    /**
     * TypeInitializer calls this back to apply annotations and end the setup.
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
            // Returns the type while its members may still be unset.
            return t;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Re-checked after locking, in case another thread completed setup meanwhile.
            if (!initialized) {
                initializing = true;
                // Array size 4 matches the three referenced types plus NoRetry.
                t.setMemberTypes(createMembersRetryPolicy(new Type[4]));
                t.setOriginalMemberTypes(createMembersOriginalRetryPolicy(new Type[4]));
                TypeInitializer.loadTypeAnnotations(RetryPolicy::loadAnnotations);
            }
        } finally {
            // Released in finally so a failing nested get() does not keep the lock held.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return t;
    }

    /**
     * The nested get() calls run while this thread holds the global lock, so a type that refers
     * back to RetryPolicy during its own setup hits the re-entrance check and gets t.
     */
    static Type[] createMembersRetryPolicy(Type[] memberTypes) {
        memberTypes[0] = AutoRetry.get();
        memberTypes[1] = ReviewTaskDefinition.get();
        memberTypes[2] = RetryBeforeReview.get();
        Set<Object> value6 = new LinkedHashSet<>();
        // The set's only element is null, so this member admits the null value and nothing else.
        value6.add(null);
        memberTypes[3] = new BFiniteType("$anonType$NoRetry$_0", "NoRetry", value6, 7);
        return memberTypes;
    }

    /**
     * Same members in the same order, with a new NoRetry value set.
     */
    static Type[] createMembersOriginalRetryPolicy(Type[] memberTypes) {
        memberTypes[0] = AutoRetry.get();
        memberTypes[1] = ReviewTaskDefinition.get();
        memberTypes[2] = RetryBeforeReview.get();
        Set<Object> value7 = new LinkedHashSet<>();
        value7.add(null);
        memberTypes[3] = new BFiniteType("$anonType$NoRetry$_0", "NoRetry", value7, 7);
        return memberTypes;
    }
}
