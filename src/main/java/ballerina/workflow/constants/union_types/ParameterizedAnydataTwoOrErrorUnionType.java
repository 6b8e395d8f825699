/*
 * Builds the anonymous union of anydata parameterized on index 2 with the generic error type, and
 * returns it from get(). The first call fills both member lists under the shared TypeInitializer
 * lock, and later calls return the same object without locking. A same-thread re-entrant call
 * during the build gets the type early.
 */
package ballerina.workflow.constants.union_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BParameterizedType;
import io.ballerina.runtime.internal.types.BUnionType;

public class ParameterizedAnydataTwoOrErrorUnionType {

    private ParameterizedAnydataTwoOrErrorUnionType() {}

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

                BUnionType type = ParameterizedAnydataTwoOrErrorUnionType.type;
                // Both arrays are sized 2 to match the two entries each create method writes;
                // adding a member means growing both arrays and both methods.
                Type[] memberTypes = new Type[2];
                createMemberTypes(memberTypes);
                type.setMemberTypes(memberTypes);

                Type[] originalMemberTypes = new Type[2];
                createOriginalMemberTypes(originalMemberTypes);
                type.setOriginalMemberTypes(originalMemberTypes);

                TypeInitializer.loadTypeAnnotations();

                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    static void createMemberTypes(Type[] memberTypes) {
        // Same first member as AnydataOrHumanTaskErrorUnionType, also index 2, but here the other
        // member is the plain error type rather than specific human-task errors.
        memberTypes[0] = new BParameterizedType(PredefinedTypes.TYPE_ANYDATA, 2);
        memberTypes[1] = PredefinedTypes.TYPE_ERROR;
    }

    static void createOriginalMemberTypes(Type[] originalMemberTypes) {
        originalMemberTypes[0] = new BParameterizedType(PredefinedTypes.TYPE_ANYDATA, 2);
        originalMemberTypes[1] = PredefinedTypes.TYPE_ERROR;
    }
}
