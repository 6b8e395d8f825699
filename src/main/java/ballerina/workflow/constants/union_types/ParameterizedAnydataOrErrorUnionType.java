/*
 * Builds the anonymous union of anydata parameterized on index 1 with the generic error type, and
 * returns it from get(). The member lists are filled once, under the shared TypeInitializer lock.
 * The type object itself exists from class load, so code that reads the public field directly
 * before calling get() sees it before its members are set.
 */
package ballerina.workflow.constants.union_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BParameterizedType;
import io.ballerina.runtime.internal.types.BUnionType;

public class ParameterizedAnydataOrErrorUnionType {

    private ParameterizedAnydataOrErrorUnionType() {}

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    public static final BUnionType type = new BUnionType("", WorkflowModule.module,5, false, 67108864L);

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // A re-entrant call from the initializing thread gets the type while it is still being filled in.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;

                BUnionType type = ParameterizedAnydataOrErrorUnionType.type;
                Type[] memberTypes = new Type[2];
                createMemberTypes(memberTypes);
                type.setMemberTypes(memberTypes);

                Type[] originalMemberTypes = new Type[2];
                createOriginalMemberTypes(originalMemberTypes);
                type.setOriginalMemberTypes(originalMemberTypes);

                TypeInitializer.loadTypeAnnotations();

                // Published only after members and annotations are in place; a throw before here
                // leaves it false while finally still releases the lock, so a later call rebuilds.
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    static void createMemberTypes(Type[] memberTypes) {
        // Index 1 is the only difference from ParameterizedAnydataTwoOrErrorUnionType, which
        // passes the same constructor arguments but index 2.
        memberTypes[0] = new BParameterizedType(PredefinedTypes.TYPE_ANYDATA, 1);
        memberTypes[1] = PredefinedTypes.TYPE_ERROR;
    }

    static void createOriginalMemberTypes(Type[] originalMemberTypes) {
        originalMemberTypes[0] = new BParameterizedType(PredefinedTypes.TYPE_ANYDATA, 1);
        originalMemberTypes[1] = PredefinedTypes.TYPE_ERROR;
    }
}
