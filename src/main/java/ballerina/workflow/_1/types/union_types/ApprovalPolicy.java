/*
 * Builds the runtime union type ApprovalPolicy, whose members are ReviewTaskDefinition and a
 * finite type named NoApproval holding only nil. A value of this type is therefore either a review
 * task definition or nil. The first get() attaches both member lists under the shared
 * TypeInitializer lock and passes annotation loading to TypeInitializer. The volatile flags let
 * later calls, and nested calls on the building thread, return without rebuilding.
 */
package ballerina.workflow._1.types.union_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.constants.type_ref_types.ReviewTaskDefinition;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class ApprovalPolicy {

    private ApprovalPolicy () {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType type = new BUnionType("ApprovalPolicy", WorkflowModule.module,
            7, false, 1L);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.mapValue, type);
        initialized = true;
        initializing = false;
    }

    public static BUnionType get() {
        if (initialized) {
            return type;
        }

        // A re-entrant call from the thread that is building the type gets it as it stands.
        if (initializing) {
            if (TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                return type;
            }
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
        // Re-checked under the lock so only one thread performs the build.
        if (!initialized) {
            initializing = true;
        // Two slots: index 0 holds ReviewTaskDefinition and index 1 holds NoApproval.
        Type[] memberTypes = new Type[2];
        createMembers$ApprovalPolicy0(memberTypes);
        type.setMemberTypes(memberTypes);
        Type[] originalMemberTypes = new Type[2];
        createMembers$originalApprovalPolicy0(originalMemberTypes);
        type.setOriginalMemberTypes(originalMemberTypes);

        TypeInitializer.loadTypeAnnotations(ApprovalPolicy::loadAnnotations);
        }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Each call creates its own BFiniteType, so the member list and the original list hold
     * separate but equal NoApproval objects.
     */
    static void createMembers$ApprovalPolicy0(Type[] types) {
        types[0] = ReviewTaskDefinition.get();
        Set values = new LinkedHashSet<>();
        // The set's only element is null, which LinkedHashSet accepts; this makes NoApproval the
        // member that admits nil and nothing else.
        values.add(null);
        types[1] = new BFiniteType("$anonType$NoApproval$_0", "NoApproval", values, 7);
    }

    static void createMembers$originalApprovalPolicy0(Type[] types) {
        types[0] = ReviewTaskDefinition.get();
        Set values = new LinkedHashSet<>();
        values.add(null);
        types[1] = new BFiniteType("$anonType$NoApproval$_0", "NoApproval", values, 7);
    }

}
