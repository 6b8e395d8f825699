/*
 * Builds, once, a union runtime type of string and nil. Unlike the other unions here, it also gets
 * an immutable form: an intersection of the union itself with readonly. get() does all of this
 * under the runtime's global type-initializing lock and returns the single BUnionType instance in
 * type.
 */
package ballerina.workflow.constants.union_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BUnionType;

public class NullableStringUnion {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType type = new BUnionType("", WorkflowModule.module, 7, false, 32);

    private NullableStringUnion() {}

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
                Type[] memberTypes = new Type[2];
                createMembers(memberTypes);
                unionType.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[2];
                createOriginalMembers(originalMemberTypes);
                unionType.setOriginalMemberTypes(originalMemberTypes);
                // Attached after both member lists are set. Each NullableStringUnion.get() inside
                // this call re-enters get() during the build. Because initializing is true and
                // this thread holds the lock, each returns the partly built type instead of
                // building again. The intersection therefore combines this very union with
                // readonly.
                unionType.setImmutableType(
                        new BIntersectionType(
                                "",
                                WorkflowModule.module,
                                new Type[] {NullableStringUnion.get(), PredefinedTypes.TYPE_READONLY},
                                NullableStringUnion.get(),
                                7,
                                true));

                // Loaded while the lock is still held, so other threads wait until the annotations
                // are in place.
                TypeInitializer.loadTypeAnnotations();

                // Set only after the immutable type is attached, so callers on the unlocked fast
                // path never get the union without it.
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
    }

    static void createOriginalMembers(Type[] memberTypes) {
        memberTypes[0] = PredefinedTypes.TYPE_STRING;
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
    }
}
