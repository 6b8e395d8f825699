/*
 * Builds the runtime descriptor for the InstanceStatus union, whose members are seven
 * single-string finite types, one per status constant. The descriptor object t exists from class
 * load, but its members stay empty until the first call to get(). get() takes the global type
 * lock, fills both member lists, and hands loadAnnotations to TypeInitializer. loadAnnotations
 * applies the annotation data and sets the flags that let later calls return t at once. A thread
 * that re-enters get() while it is still building the type gets t back without waiting on itself.
 */
package ballerina.workflow._1.types.union_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.strings.CanceledStatus;
import ballerina.workflow.constants.strings.CompletedStatus;
import ballerina.workflow.constants.strings.FailedStatus;
import ballerina.workflow.constants.strings.RunningStatus;
import ballerina.workflow.constants.strings.SuspendedStatus;
import ballerina.workflow.constants.strings.TerminatedStatus;
import ballerina.workflow.constants.strings.TimedOutStatus;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Type descriptor class for InstanceStatus.
 */
public class InstanceStatus {

    /**
     * Set only by loadAnnotations, once members and annotations are in place; get() reads it
     * before taking the lock, so volatile makes a finished setup visible to other threads.
     */
    private static volatile boolean initialized = false;
    /**
     * True from the start of member setup until loadAnnotations runs; together with the
     * lock-ownership check it sends recursive calls on the building thread straight back.
     */
    private static volatile boolean initializing = false;

    /**
     * Created once with no members, so its identity never changes and callers may keep the
     * reference; get() fills it in place rather than replacing it.
     */
    public static final BUnionType t =
            new BUnionType("InstanceStatus", WorkflowModule.module, 6, false, 8589934625L);

    private InstanceStatus() {}

    /**
     * Runs as the callback given to TypeInitializer.loadTypeAnnotations, so get() depends on it to
     * flip initialized to true and initializing to false.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.mapValue, t);
        initialized = true;
        initializing = false;
    }

    public static BUnionType get() {
        if (initialized) {
            return t;
        }
        // Guard against re-entrance on the initialising thread.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // The t returned here may still lack member types, because this thread is in the
            // middle of building them.
            return t;
        }
        // Every descriptor uses this one global lock, so only one thread builds any of these types
        // at a time.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock, since another thread may have finished the setup while
            // this one waited.
            if (!initialized) {
                initializing = true;
                // The array size 7 must match the indices 0 to 6 that createMembersInstanceStatus
                // fills; adding a status means changing both.
                t.setMemberTypes(createMembersInstanceStatus(new Type[7]));
                // A fresh array and fresh value sets are built, so the member and original-member
                // lists share no array or set.
                t.setOriginalMemberTypes(createMembersOriginalInstanceStatus(new Type[7]));
                TypeInitializer.loadTypeAnnotations(InstanceStatus::loadAnnotations);
            }
        } finally {
            // In finally, so a failure while building members still releases the lock and other
            // threads can go on.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return t;
    }

    /**
     * Fills the array in the order TIMED_OUT, TERMINATED, CANCELED, FAILED, COMPLETED, SUSPENDED,
     * RUNNING; each finite type's set holds exactly one string constant, so for example index 4
     * admits only CompletedStatus.s.
     */
    static Type[] createMembersInstanceStatus(Type[] memberTypes) {
        Set<Object> value31 = new LinkedHashSet<>();
        value31.add(TimedOutStatus.s);
        memberTypes[0] = new BFiniteType("$anonType$TIMED_OUT$_0", "TIMED_OUT", value31, 6);
        Set<Object> value32 = new LinkedHashSet<>();
        value32.add(TerminatedStatus.s);
        memberTypes[1] = new BFiniteType("$anonType$TERMINATED$_0", "TERMINATED", value32, 6);
        Set<Object> value33 = new LinkedHashSet<>();
        value33.add(CanceledStatus.s);
        memberTypes[2] = new BFiniteType("$anonType$CANCELED$_0", "CANCELED", value33, 6);
        Set<Object> value34 = new LinkedHashSet<>();
        value34.add(FailedStatus.s);
        memberTypes[3] = new BFiniteType("$anonType$FAILED$_0", "FAILED", value34, 6);
        Set<Object> value35 = new LinkedHashSet<>();
        value35.add(CompletedStatus.s);
        memberTypes[4] = new BFiniteType("$anonType$COMPLETED$_0", "COMPLETED", value35, 6);
        Set<Object> value36 = new LinkedHashSet<>();
        value36.add(SuspendedStatus.s);
        memberTypes[5] = new BFiniteType("$anonType$SUSPENDED$_0", "SUSPENDED", value36, 6);
        Set<Object> value37 = new LinkedHashSet<>();
        value37.add(RunningStatus.s);
        memberTypes[6] = new BFiniteType("$anonType$RUNNING$_0", "RUNNING", value37, 6);
        return memberTypes;
    }

    /**
     * Repeats the same seven members in the same order, with new set objects, for the original
     * member list.
     */
    static Type[] createMembersOriginalInstanceStatus(Type[] memberTypes) {
        Set<Object> value38 = new LinkedHashSet<>();
        value38.add(TimedOutStatus.s);
        memberTypes[0] = new BFiniteType("$anonType$TIMED_OUT$_0", "TIMED_OUT", value38, 6);
        Set<Object> value39 = new LinkedHashSet<>();
        value39.add(TerminatedStatus.s);
        memberTypes[1] = new BFiniteType("$anonType$TERMINATED$_0", "TERMINATED", value39, 6);
        Set<Object> value40 = new LinkedHashSet<>();
        value40.add(CanceledStatus.s);
        memberTypes[2] = new BFiniteType("$anonType$CANCELED$_0", "CANCELED", value40, 6);
        Set<Object> value41 = new LinkedHashSet<>();
        value41.add(FailedStatus.s);
        memberTypes[3] = new BFiniteType("$anonType$FAILED$_0", "FAILED", value41, 6);
        Set<Object> value42 = new LinkedHashSet<>();
        value42.add(CompletedStatus.s);
        memberTypes[4] = new BFiniteType("$anonType$COMPLETED$_0", "COMPLETED", value42, 6);
        Set<Object> value43 = new LinkedHashSet<>();
        value43.add(SuspendedStatus.s);
        memberTypes[5] = new BFiniteType("$anonType$SUSPENDED$_0", "SUSPENDED", value43, 6);
        Set<Object> value44 = new LinkedHashSet<>();
        value44.add(RunningStatus.s);
        memberTypes[6] = new BFiniteType("$anonType$RUNNING$_0", "RUNNING", value44, 6);
        return memberTypes;
    }
}
