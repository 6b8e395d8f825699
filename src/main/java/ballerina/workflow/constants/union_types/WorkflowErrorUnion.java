/*
 * Lazily builds a union of anydata, three workflow error types and the general error type, with
 * identical flattened and original member lists. get builds both lists once under the global
 * type-initializing lock, loads type annotations and then sets initialized. After that, any call
 * returns the finished instance without locking.
 */
package ballerina.workflow.constants.union_types;

import ballerina.workflow._1.constants.type_ref_types.InstanceFailedError;
import ballerina.workflow._1.constants.type_ref_types.InstanceNotFoundError;
import ballerina.workflow._1.constants.type_ref_types.WorkflowInProgressError;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class WorkflowErrorUnion {
    private static volatile boolean initialized;

    private static volatile boolean initializing;

    public static final BUnionType type = new BUnionType("", null, 5, false, 0L);

    private WorkflowErrorUnion() {
    }

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // The error type get calls below may lead back here on the same thread. This branch
        // returns the unfinished shell so the build is not started again.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BUnionType type = WorkflowErrorUnion.type;
                Type[] types = new Type[(byte) 5];
                createMemberTypes(types);
                type.setMemberTypes(types);
                Type[] originalTypes = new Type[(byte) 5];
                createOriginalMemberTypes(originalTypes);
                type.setOriginalMemberTypes(originalTypes);
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Both fill methods call the three error types' get, so those types are built, if they are not
     * built already, while this class holds the lock.
     */
    static void createMemberTypes(Type[] types) {
        types[(byte) 0] = PredefinedTypes.TYPE_ANYDATA;
        types[(byte) 1] = WorkflowInProgressError.get();
        types[(byte) 2] = InstanceFailedError.get();
        types[(byte) 3] = InstanceNotFoundError.get();
        // The fully qualified name refers to the same PredefinedTypes class imported above.
        types[(byte) 4] = io.ballerina.runtime.api.types.PredefinedTypes.TYPE_ERROR;
    }

    static void createOriginalMemberTypes(Type[] types) {
        types[(byte) 0] = PredefinedTypes.TYPE_ANYDATA;
        types[(byte) 1] = WorkflowInProgressError.get();
        types[(byte) 2] = InstanceFailedError.get();
        types[(byte) 3] = InstanceNotFoundError.get();
        types[(byte) 4] = io.ballerina.runtime.api.types.PredefinedTypes.TYPE_ERROR;
    }
}
