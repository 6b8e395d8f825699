/*
 * Builds, once, a union runtime type meaning string, nil or error, and keeps two views of its
 * members. The flattened list holds three basic types; the original list holds two entries, the
 * nullable string union and error. get() fills both under the runtime's global type-initializing
 * lock and returns the same BUnionType instance every time.
 */
package ballerina.workflow.constants.union_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class NullableStringOrErrorUnion {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType type = new BUnionType("", WorkflowModule.module, 5, false, 32);

    private NullableStringOrErrorUnion() {}

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // Re-entrant calls made while this thread builds the members get the partly built type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BUnionType unionType = type;
                // Three slots: the nullable string union contributes string and nil separately,
                // and error adds one more, giving 2 + 1 = 3.
                Type[] memberTypes = new Type[3];
                createMembers(memberTypes);
                unionType.setMemberTypes(memberTypes);
                // Only two slots, because here the nullable string union is kept whole as a single
                // member.
                Type[] originalMemberTypes = new Type[2];
                createOriginalMembers(originalMemberTypes);
                unionType.setOriginalMemberTypes(originalMemberTypes);

                TypeInitializer.loadTypeAnnotations();

                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static void createMembers(Type[] memberTypes) {
        memberTypes[0] = PredefinedTypes.TYPE_STRING;
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
        memberTypes[2] = PredefinedTypes.TYPE_ERROR;
    }

    static void createOriginalMembers(Type[] memberTypes) {
        // Calls NullableStringUnion.get(), which builds that union first if needed. It takes the
        // same global lock that this thread already holds.
        memberTypes[0] = NullableStringUnion.get();
        memberTypes[1] = PredefinedTypes.TYPE_ERROR;
    }
}
