/*
 * Builds the anonymous union of typedesc of json and nil, and returns it from get(). A value of
 * this type is either a type descriptor for json or nil. Initialization runs once under the shared
 * TypeInitializer lock. The members depend only on predefined types, so no other generated type's
 * get() is called during it.
 */
package ballerina.workflow.constants.union_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypedescType;
import io.ballerina.runtime.internal.types.BUnionType;

public class TypedescJsonOrNullUnionType {

    private TypedescJsonOrNullUnionType() {}

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    public static final BUnionType type = new BUnionType("", WorkflowModule.module,1, false, 32L);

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

                BUnionType type = TypedescJsonOrNullUnionType.type;
                Type[] memberTypes = new Type[2];
                createMemberTypes(memberTypes);
                type.setMemberTypes(memberTypes);

                Type[] originalMemberTypes = new Type[2];
                createOriginalMemberTypes(originalMemberTypes);
                type.setOriginalMemberTypes(originalMemberTypes);

                // Still called although the members are predefined, so that annotations load
                // before initialized is set, as in every union built here.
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
        // A new typedesc wrapper is made for each list, while the json and nil types themselves
        // are the shared predefined instances.
        memberTypes[0] = new BTypedescType(PredefinedTypes.TYPE_JSON);
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMemberTypes(Type[] originalMemberTypes) {
        originalMemberTypes[0] = new BTypedescType(PredefinedTypes.TYPE_JSON);
        originalMemberTypes[1] = PredefinedTypes.TYPE_NULL;
    }
}
