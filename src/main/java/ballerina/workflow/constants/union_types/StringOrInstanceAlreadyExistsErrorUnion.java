/*
 * Builds the unnamed union of string, InstanceAlreadyExistsError and error for the workflow
 * module. Class loading creates an empty BUnionType. get() fills it once under the runtime's
 * global type lock, with both lists in the same three-entry order, and then loads type annotations
 * before setting initialized.
 */
package ballerina.workflow.constants.union_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.constants.type_ref_types.InstanceAlreadyExistsError;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class StringOrInstanceAlreadyExistsErrorUnion {

    private StringOrInstanceAlreadyExistsErrorUnion() {
    }

    private static volatile boolean initialized = false;
    /**
     * Paired with initialized: this is true only between the start of setup and the point where
     * initialized becomes true.
     */
    private static volatile boolean initializing = false;

    public static final BUnionType unionType;

    static {
        unionType = new BUnionType("",
                                   WorkflowModule.module,
                                   4,
                                   /* readonly */
                                   false,
                                   32L);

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
                // InstanceAlreadyExistsError.get() runs inside createMembers while this thread
                // still holds the lock. If it leads back to this get(), the early return above
                // hands out the union before its members are set.
                unionType.setMemberTypes(createMembers(new Type[3]));
                unionType.setOriginalMemberTypes(createOriginalMembers(new Type[3]));

                TypeInitializer.loadTypeAnnotations();
                initialized= true;
                initializing = false;
            }
        } finally {
            // Always releases the lock; if setup threw, initialized stays false and a later call
            // repeats the setup.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return unionType;
    }

    /**
     * Slot 1 holds the specific error type and slot 2 the general error type, so the array needs
     * three slots.
     */
    static Type[] createMembers(Type[] moduleTypes) {
        moduleTypes[0] = io.ballerina.runtime.api.types.PredefinedTypes.TYPE_STRING;
        moduleTypes[1] = InstanceAlreadyExistsError.get();
        moduleTypes[2] = io.ballerina.runtime.api.types.PredefinedTypes.TYPE_ERROR;
        return moduleTypes;
    }

    static Type[] createOriginalMembers(Type[] moduleTypes) {
        moduleTypes[0] = io.ballerina.runtime.api.types.PredefinedTypes.TYPE_STRING;
        moduleTypes[1] = InstanceAlreadyExistsError.get();
        moduleTypes[2] = io.ballerina.runtime.api.types.PredefinedTypes.TYPE_ERROR;
        return moduleTypes;
    }
}
