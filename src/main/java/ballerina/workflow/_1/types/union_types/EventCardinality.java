/*
 * Builds the runtime union type EventCardinality from two single-value finite types. MULTI_EVENT
 * takes the value of MultiEventType and SINGLE_EVENT takes the value of SingleEventMode, and only
 * those two values belong to the type. On the first get(), both member lists are filled under the
 * shared TypeInitializer lock and annotation loading is passed to TypeInitializer. loadAnnotations
 * then clears initializing and sets initialized, so later calls return without locking.
 */
package ballerina.workflow._1.types.union_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.strings.SingleEventMode;
import ballerina.workflow.constants.strings.MultiEventType;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class EventCardinality {

    private EventCardinality () {
    }

    /**
     * Volatile so that a thread reading it outside the lock sees the write made in
     * loadAnnotations.
     */
    private static volatile boolean initialized = false;
    /**
     * Lets a nested call on the building thread return early instead of entering the build a
     * second time.
     */
    private static volatile boolean initializing = false;

    public static final BUnionType type = new BUnionType("EventCardinality", WorkflowModule.module,
            6, false, 8589934625L);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.mapValue, type);
        initialized = true;
        initializing = false;
    }

    public static BUnionType get() {
        if (initialized) {
            return type;
        }

        // A re-entrant call from the thread that is building the type gets it as it stands.
        if (initializing) {
            if (TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                return type;
            }
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
        // Re-checked after locking, so a thread that waited while another built the type skips the
        // build.
        if (!initialized) {
            initializing = true;
        // MULTI_EVENT is member 0 and SINGLE_EVENT is member 1; the size must match the slots
        // written below.
        Type[] memberTypes = new Type[2];
        createMembers$EventCardinality0(memberTypes);
        type.setMemberTypes(memberTypes);
        Type[] originalMemberTypes = new Type[2];
        createMembers$originalEventCardinality0(originalMemberTypes);
        type.setOriginalMemberTypes(originalMemberTypes);

        TypeInitializer.loadTypeAnnotations(EventCardinality::loadAnnotations);
        }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * The multi-event member comes before the single-event one, and the original list keeps that
     * same order.
     */
    static void createMembers$EventCardinality0(Type[] types) {
        Set multiEventValues = new LinkedHashSet<>();
        multiEventValues.add(MultiEventType.value);
        types[0] = new BFiniteType("$anonType$MULTI_EVENT$_0", "MULTI_EVENT", multiEventValues, 6);
        Set singleEventValues = new LinkedHashSet<>();
        singleEventValues.add(SingleEventMode.value);
        types[1] = new BFiniteType("$anonType$SINGLE_EVENT$_0", "SINGLE_EVENT", singleEventValues, 6);
    }

    /**
     * Builds fresh copies for the original member list; it must stay in step with
     * createMembers$EventCardinality0.
     */
    static void createMembers$originalEventCardinality0(Type[] types) {
        Set multiEventValues = new LinkedHashSet<>();
        multiEventValues.add(MultiEventType.value);
        types[0] = new BFiniteType("$anonType$MULTI_EVENT$_0", "MULTI_EVENT", multiEventValues, 6);
        Set singleEventValues = new LinkedHashSet<>();
        singleEventValues.add(SingleEventMode.value);
        types[1] = new BFiniteType("$anonType$SINGLE_EVENT$_0", "SINGLE_EVENT", singleEventValues, 6);
    }

}
