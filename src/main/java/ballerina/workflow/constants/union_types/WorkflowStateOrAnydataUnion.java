/*
 * Builds the unnamed union of anydata, parameterized with 1, WorkflowInProgressError,
 * InstanceFailedError, InstanceNotFoundError and the general error type. The BUnionType is made
 * empty at class load. The first get() fills both member lists with these five entries under the
 * runtime's global type lock, loads type annotations and sets initialized, after which calls skip
 * the lock.
 */
package ballerina.workflow.constants.union_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.constants.type_ref_types.InstanceFailedError;
import ballerina.workflow._1.constants.type_ref_types.InstanceNotFoundError;
import ballerina.workflow._1.constants.type_ref_types.WorkflowInProgressError;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BParameterizedType;
import io.ballerina.runtime.internal.types.BUnionType;

public class WorkflowStateOrAnydataUnion {

    private WorkflowStateOrAnydataUnion() {
    }

    private static volatile boolean initialized = false;
    /**
     * True only during setup on the locking thread; with the lock-owner check it returns the union
     * early to a nested get() on that thread.
     */
    private static volatile boolean initializing = false;

    public static final BUnionType unionType;

    static {
        unionType = new BUnionType("",
                                   WorkflowModule.module,
                                   5,
                                   /* readonly */
                                   false,
                                   67108864L);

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
                // Both arrays need five slots to match the five assignments in each builder; fewer
                // slots throw ArrayIndexOutOfBoundsException.
                unionType.setMemberTypes(createMembers(new Type[5]));
                unionType.setOriginalMemberTypes(createOriginalMembers(new Type[5]));

                TypeInitializer.loadTypeAnnotations();
                // Written after the member lists and annotations, so the lock-free check at the
                // top only succeeds once setup is complete.
                initialized= true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return unionType;
    }

    static Type[] createMembers(Type[] moduleTypes) {
        // The three specific error types come before TYPE_ERROR; each is fetched through its own
        // get(), which runs while this thread holds the lock.
        moduleTypes[0] = new BParameterizedType(PredefinedTypes.TYPE_ANYDATA, 1);
        moduleTypes[1] = WorkflowInProgressError.get();
        moduleTypes[2] = InstanceFailedError.get();
        moduleTypes[3] = InstanceNotFoundError.get();
        moduleTypes[4] = io.ballerina.runtime.api.types.PredefinedTypes.TYPE_ERROR;
        return moduleTypes;
    }

    /**
     * A fresh BParameterizedType is made here too, so the two lists do not share that object.
     */
    static Type[] createOriginalMembers(Type[] moduleTypes) {
        moduleTypes[0] = new BParameterizedType(PredefinedTypes.TYPE_ANYDATA, 1);
        moduleTypes[1] = WorkflowInProgressError.get();
        moduleTypes[2] = InstanceFailedError.get();
        moduleTypes[3] = InstanceNotFoundError.get();
        moduleTypes[4] = io.ballerina.runtime.api.types.PredefinedTypes.TYPE_ERROR;
        return moduleTypes;
    }
}
