/*
 * Defines the EventCardinality union in the workflow module as a choice between two singleton
 * finite types, one holding MultiEventType.value and one holding SingleEventMode.value. The named
 * union object exists from class load, and get() fills in its members once under the global type
 * lock.
 */
package ballerina.workflow.constants.union_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.strings.MultiEventType;
import ballerina.workflow.constants.strings.SingleEventMode;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class EventCardinality {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType unionType;

    private EventCardinality() {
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
                TypeInitializer.loadTypeAnnotations();
                // Set only after both member lists and the annotation load succeed. If any of them
                // throws, finally still releases the lock and initialized stays false, so the next
                // get() from a thread not holding the lock runs the build again.
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return unionType;
    }

    static {
        unionType = new BUnionType("EventCardinality", WorkflowModule.module, 6, false, 8589934625L);
    }

    static Type[] createMembers() {
        Type[] members = new Type[2];
        // Each finite type gets its own one-element set, so the MULTI_EVENT member admits only
        // MultiEventType.value, and the LinkedHashSet keeps iteration in insertion order.
        Set<Object> value = new LinkedHashSet<>();
        value.add(MultiEventType.value);
        members[0] = new BFiniteType("$anonType$MULTI_EVENT$_0", "MULTI_EVENT", value, 6);
        Set<Object> value2 = new LinkedHashSet<>();
        value2.add(SingleEventMode.value);
        members[1] = new BFiniteType("$anonType$SINGLE_EVENT$_0", "SINGLE_EVENT", value2, 6);
        return members;
    }

    /**
     * Builds fresh BFiniteType instances rather than reusing those from createMembers, so the
     * member and original-member lists hold equal but distinct objects.
     */
    static Type[] createOriginalMembers() {
        Type[] members = new Type[2];
        Set<Object> value = new LinkedHashSet<>();
        value.add(MultiEventType.value);
        members[0] = new BFiniteType("$anonType$MULTI_EVENT$_0", "MULTI_EVENT", value, 6);
        Set<Object> value2 = new LinkedHashSet<>();
        value2.add(SingleEventMode.value);
        members[1] = new BFiniteType("$anonType$SINGLE_EVENT$_0", "SINGLE_EVENT", value2, 6);
        return members;
    }
}
