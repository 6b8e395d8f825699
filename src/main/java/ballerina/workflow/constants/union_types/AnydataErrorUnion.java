/*
 * Builds, once per runtime, a union type in the workflow module whose members are anydata, error
 * and the array type held by AnydataOrErrorArrayTypes. The union object is created with no members
 * when the class loads. get() fills in its member lists under the runtime's global type lock and
 * then marks it ready, so callers should go through get() rather than the bare field.
 */
package ballerina.workflow.constants.union_types;

import ballerina.workflow.runtime.constants.array_types.AnydataOrErrorArrayTypes;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class AnydataErrorUnion {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Created with no members in the static block, and its member lists are set only by the first
     * completed get(), so reading this field before then sees an unfinished union.
     */
    public static final BUnionType unionType;

    private AnydataErrorUnion() {
    }

    public static BUnionType get() {
        if (initialized) {
            return unionType;
        }
        // Re-entrant call while this type is still being built
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return unionType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                unionType.setMemberTypes(createMembers());
                unionType.setOriginalMemberTypes(createOriginalMembers());
                // Runs with the lock still held and before initialized is set, so no caller on the
                // fast path can obtain the union before this returns.
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return unionType;
    }

    static {
        unionType = new BUnionType("", WorkflowModule.module, 1, false, 0L);
    }

    static Type[] createMembers() {
        Type[] members = new Type[3];
        members[0] = PredefinedTypes.TYPE_ANYDATA;
        members[1] = PredefinedTypes.TYPE_ERROR;
        // Read as a plain static field rather than through a get() call, so only the static
        // initializer of AnydataOrErrorArrayTypes runs here if it has not run yet.
        members[2] = AnydataOrErrorArrayTypes.arrayType;
        return members;
    }

    static Type[] createOriginalMembers() {
        Type[] members = new Type[3];
        members[0] = PredefinedTypes.TYPE_ANYDATA;
        members[1] = PredefinedTypes.TYPE_ERROR;
        members[2] = AnydataOrErrorArrayTypes.arrayType;
        return members;
    }
}
