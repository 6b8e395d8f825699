/*
 * Builds the anonymous union of a map whose values have the AnydataOrCallActivityUnion type, or
 * nil, and returns it from get(). The first get() fills the member and original member lists under
 * the shared TypeInitializer lock. As a result, the value type's own get() runs nested inside this
 * initialization.
 */
package ballerina.workflow.constants.union_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BUnionType;

public class MapOrNullUnionType {

    private MapOrNullUnionType() {}

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    public static final BUnionType type = new BUnionType("", WorkflowModule.module,1, false, 0L);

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
                // Set before building members so that nested get() calls triggered by
                // createMemberTypes can see it.
                initializing = true;

                BUnionType type = MapOrNullUnionType.type;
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
        // AnydataOrCallActivityUnion.get() is reached with this union marked initializing; a
        // re-entrant lookup of this type on the same thread returns the unfinished object.
        memberTypes[0] = new BMapType(AnydataOrCallActivityUnion.get(), false);
        // TYPE_NULL is the shared nil type, so both lists point at the same instance for this
        // member.
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMemberTypes(Type[] originalMemberTypes) {
        originalMemberTypes[0] = new BMapType(AnydataOrCallActivityUnion.get(), false);
        originalMemberTypes[1] = PredefinedTypes.TYPE_NULL;
    }
}
