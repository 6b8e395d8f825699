/*
 * Defines the named union InstanceStatus, whose seven members are single-value finite types, one
 * per status string constant: timed out, terminated, canceled, failed, completed, suspended and
 * running. get() builds the members once under the runtime's global type-initializing lock,
 * storing them as both member and original-member types, then loads annotations and marks the
 * union ready.
 */
package ballerina.workflow.constants.union_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.strings.TimedOutStatus;
import ballerina.workflow.constants.strings.TerminatedStatus;
import ballerina.workflow.constants.strings.CanceledStatus;
import ballerina.workflow.constants.strings.FailedStatus;
import ballerina.workflow.constants.strings.CompletedStatus;
import ballerina.workflow.constants.strings.SuspendedStatus;
import ballerina.workflow.constants.strings.RunningStatus;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

@SuppressWarnings("unused")
public class InstanceStatusUnion {

    /**
     * Volatile, so a thread reading it outside the lock sees the fully built member arrays once it
     * is true.
     */
    private static volatile boolean initialized = false;

    /**
     * True only while this thread is inside the locked build; a same-thread call to get() during
     * that time returns the partial union.
     */
    private static volatile boolean initializing = false;

    private InstanceStatusUnion() {}

    public static final BUnionType type = new BUnionType(
            "InstanceStatus",
            WorkflowModule.module,
            6,
            false,
            8589934625L
    );

    public static BUnionType get() {
        if (initialized) {
            return type;
        } else if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return type;
            }
            initializing = true;
            // Seven slots, one for each status that createMembers writes at indices 0 through 6;
            // the count and the indices must change together.
            Type[] memberTypes = new Type[7];
            createMembers(memberTypes);
            type.setMemberTypes(memberTypes);
            Type[] originalMemberTypes = new Type[7];
            createOriginalMembers(originalMemberTypes);
            type.setOriginalMemberTypes(originalMemberTypes);
            // Runs after both member arrays are set and before initialized becomes true, so no
            // thread outside the lock sees the union as ready without them.
            TypeInitializer.loadTypeAnnotations();
            initialized = true;
            initializing = false;
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * Each status becomes its own finite type whose value space is a one-element set holding that
     * status's string constant; the union of the seven is the set of allowed statuses. A
     * LinkedHashSet keeps insertion order, which matters only if more values are added to a set.
     */
    static void createMembers(Type[] types) {
        Set<Object> timedOut = new LinkedHashSet<>();
        // The value comes from the TimedOutStatus constant class, so changing that string changes
        // what this member accepts without touching this code.
        timedOut.add(TimedOutStatus.value);
        types[0] = new BFiniteType(
            "$anonType$TIMED_OUT$_0",
            "TIMED_OUT",
            timedOut,
            6
        );
        Set<Object> terminated = new LinkedHashSet<>();
        terminated.add(TerminatedStatus.value);
        types[1] = new BFiniteType(
            "$anonType$TERMINATED$_0",
            "TERMINATED",
            terminated,
            6
        );
        Set<Object> canceled = new LinkedHashSet<>();
        canceled.add(CanceledStatus.value);
        types[2] = new BFiniteType(
            "$anonType$CANCELED$_0",
            "CANCELED",
            canceled,
            6
        );
        Set<Object> failed = new LinkedHashSet<>();
        failed.add(FailedStatus.value);
        types[3] = new BFiniteType(
            "$anonType$FAILED$_0",
            "FAILED",
            failed,
            6
        );
        Set<Object> completed = new LinkedHashSet<>();
        completed.add(CompletedStatus.value);
        types[4] = new BFiniteType(
            "$anonType$COMPLETED$_0",
            "COMPLETED",
            completed,
            6
        );
        Set<Object> suspended = new LinkedHashSet<>();
        suspended.add(SuspendedStatus.value);
        types[5] = new BFiniteType(
            "$anonType$SUSPENDED$_0",
            "SUSPENDED",
            suspended,
            6
        );
        Set<Object> running = new LinkedHashSet<>();
        running.add(RunningStatus.value);
        types[6] = new BFiniteType(
            "$anonType$RUNNING$_0",
            "RUNNING",
            running,
            6
        );
    }

    /**
     * Repeats createMembers step for step but allocates new sets and finite types, so the
     * original-member array shares no finite-type objects with the member array; a status added to
     * one method must be added to the other at the same index.
     */
    static void createOriginalMembers(Type[] types) {
        Set<Object> timedOut = new LinkedHashSet<>();
        timedOut.add(TimedOutStatus.value);
        types[0] = new BFiniteType(
            "$anonType$TIMED_OUT$_0",
            "TIMED_OUT",
            timedOut,
            6
        );
        Set<Object> terminated = new LinkedHashSet<>();
        terminated.add(TerminatedStatus.value);
        types[1] = new BFiniteType(
            "$anonType$TERMINATED$_0",
            "TERMINATED",
            terminated,
            6
        );
        Set<Object> canceled = new LinkedHashSet<>();
        canceled.add(CanceledStatus.value);
        types[2] = new BFiniteType(
            "$anonType$CANCELED$_0",
            "CANCELED",
            canceled,
            6
        );
        Set<Object> failed = new LinkedHashSet<>();
        failed.add(FailedStatus.value);
        types[3] = new BFiniteType(
            "$anonType$FAILED$_0",
            "FAILED",
            failed,
            6
        );
        Set<Object> completed = new LinkedHashSet<>();
        completed.add(CompletedStatus.value);
        types[4] = new BFiniteType(
            "$anonType$COMPLETED$_0",
            "COMPLETED",
            completed,
            6
        );
        Set<Object> suspended = new LinkedHashSet<>();
        suspended.add(SuspendedStatus.value);
        types[5] = new BFiniteType(
            "$anonType$SUSPENDED$_0",
            "SUSPENDED",
            suspended,
            6
        );
        Set<Object> running = new LinkedHashSet<>();
        running.add(RunningStatus.value);
        // RUNNING fills index 6, the top slot of the seven-element array that get() allocates.
        types[6] = new BFiniteType(
            "$anonType$RUNNING$_0",
            "RUNNING",
            running,
            6
        );
    }
}
