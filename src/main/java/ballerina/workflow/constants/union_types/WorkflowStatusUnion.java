/*
 * Lazily builds the union of seven workflow status strings, the instance-not-found error and the
 * general error type. The flattened list gives each status its own finite type holding one string
 * value. The original list keeps InstanceStatusUnion.get() as one entry beside the two error
 * types. get builds both lists once under the global type-initializing lock, loads annotations and
 * then sets the volatile initialized flag. A nested call on the same thread during the build gets
 * the unfinished shell.
 */
package ballerina.workflow.constants.union_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.strings.CanceledStatus;
import ballerina.workflow.constants.strings.CompletedStatus;
import ballerina.workflow.constants.strings.FailedStatus;
import ballerina.workflow.constants.strings.RunningStatus;
import ballerina.workflow.constants.strings.SuspendedStatus;
import ballerina.workflow.constants.strings.TerminatedStatus;
import ballerina.workflow.constants.strings.TimedOutStatus;
import ballerina.workflow._1.constants.type_ref_types.InstanceNotFoundError;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class WorkflowStatusUnion {
    private static volatile boolean initialized;

    private static volatile boolean initializing;

    public static final BUnionType type = new BUnionType("", WorkflowModule.module, 4, false, 32L);

    private WorkflowStatusUnion() {
    }

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BUnionType type = WorkflowStatusUnion.type;
                // Nine slots: seven finite status types, then InstanceNotFoundError and the error
                // type at indexes 7 and 8.
                Type[] types = new Type[(byte) 9];
                createMemberTypes(types);
                type.setMemberTypes(types);
                // Three slots, since the original list has the single InstanceStatusUnion.get()
                // entry where the flattened list has seven finite types.
                Type[] originalTypes = new Type[(byte) 3];
                createOriginalMemberTypes(originalTypes);
                type.setOriginalMemberTypes(originalTypes);
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static void createMemberTypes(Type[] types) {
        // Each finite type gets its own one-element LinkedHashSet holding the status value from
        // the matching constants class, and no set is shared between types.
        Set<Object> set = new LinkedHashSet();
        set.add(TimedOutStatus.value);
        // The name is $anonType$, then the status, then _0, and the second argument is the status
        // alone. Each status below repeats this pattern at the next index.
        types[(byte) 0] = new BFiniteType("$anonType$TIMED_OUT$_0", "TIMED_OUT", set, 6);
        Set<Object> set1 = new LinkedHashSet();
        set1.add(TerminatedStatus.value);
        types[(byte) 1] = new BFiniteType("$anonType$TERMINATED$_0", "TERMINATED", set1, 6);
        Set<Object> set2 = new LinkedHashSet();
        set2.add(CanceledStatus.value);
        types[(byte) 2] = new BFiniteType("$anonType$CANCELED$_0", "CANCELED", set2, 6);
        Set<Object> set3 = new LinkedHashSet();
        set3.add(FailedStatus.value);
        types[(byte) 3] = new BFiniteType("$anonType$FAILED$_0", "FAILED", set3, 6);
        Set<Object> set4 = new LinkedHashSet();
        set4.add(CompletedStatus.value);
        types[(byte) 4] = new BFiniteType("$anonType$COMPLETED$_0", "COMPLETED", set4, 6);
        Set<Object> set5 = new LinkedHashSet();
        set5.add(SuspendedStatus.value);
        types[(byte) 5] = new BFiniteType("$anonType$SUSPENDED$_0", "SUSPENDED", set5, 6);
        Set<Object> set6 = new LinkedHashSet();
        set6.add(RunningStatus.value);
        types[(byte) 6] = new BFiniteType("$anonType$RUNNING$_0", "RUNNING", set6, 6);
        types[(byte) 7] = InstanceNotFoundError.get();
        types[(byte) 8] = PredefinedTypes.TYPE_ERROR;
    }

    static void createOriginalMemberTypes(Type[] types) {
        types[(byte) 0] = InstanceStatusUnion.get();
        types[(byte) 1] = InstanceNotFoundError.get();
        types[(byte) 2] = PredefinedTypes.TYPE_ERROR;
    }
}
