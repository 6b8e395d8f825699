/*
 * Builds a shared Ballerina tuple type on first use, with one required string member and a string
 * rest type. Every get() call returns that same instance. Setup runs once under the runtime's
 * global type-initializing lock. Volatile flags give a lock-free fast path.
 */
package ballerina.workflow.constants.tuple_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTupleType;

import java.util.ArrayList;
import java.util.List;

public class StringRestTuple5 {
    public static final BTupleType type = new BTupleType("", WorkflowModule.module, 6, false, false);

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    private StringRestTuple5() {
    }

    public static BTupleType get() {
        // Fast path after initialization
        if (initialized) {
            return type;
        }

        // Re-entrant path for self/cyclic reference during initialization
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                // The flag is raised before the members are set, so a nested get() from this
                // thread takes the early return above.
                initializing = true;
                type.setCyclic(false);
                List<Type> tupTypes = new ArrayList<>();
                Type restType = null;
                tupTypes.add(PredefinedTypes.TYPE_STRING);
                // With string as the rest type, values such as ["a"] or ["a", "b", "c"] fit, but
                // an empty tuple does not.
                restType = PredefinedTypes.TYPE_STRING;
                type.setMemberTypes(tupTypes, restType);

                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
