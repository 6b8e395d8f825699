/*
 * Builds and publishes the runtime object type for DurableAgent. A shell type is created when the
 * class loads, and get() fills it in lazily under the global type-initialization lock: first the
 * single field, then the two init methods, then thirteen attached method signatures, and finally
 * it hands annotation processing to the type initializer. Two volatile flags coordinate this.
 * typeInitializing marks a fill-in in progress so the filling thread can re-enter get(), and
 * annotationsLoaded, once set, lets every later get() return without locking.
 */
package ballerina.workflow._1.types.object_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.constants.type_ref_types.DurableAgentConfig;
import ballerina.workflow.constants.union_types.DurationOrNullUnion;
import ballerina.workflow.constants.union_types.ParameterizedAnydataTwoOrErrorUnionType;
import ballerina.workflow.constants.union_types.RunningInstancePolicyUnionType;
import ballerina.workflow.constants.union_types.ClosedInstancePolicyUnion;
import ballerina.workflow.constants.union_types.StringOrInstanceAlreadyExistsErrorUnion;
import ballerina.workflow.constants.union_types.StringOrErrorUnion;
import ballerina.workflow.constants.union_types.WorkflowStateOrAnydataUnion;
import ballerina.workflow.constants.union_types.OptionalErrorUnion;
import ballerina.workflow.constants.union_types.WorkflowStatusUnion;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BTypedescType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class DurableAgent  {

    /**
     * Written only by loadAnnotations. Because the field is volatile, a thread that reads true
     * also sees the fields and methods set before it, so get() can skip the lock.
     */
    private static volatile boolean annotationsLoaded;

    /**
     * True from the start of a fill-in inside get() until loadAnnotations clears it. Together with
     * the lock-ownership check, it lets the filling thread get the partly built type back instead
     * of building it again.
     */
    private static volatile boolean typeInitializing;

    /**
     * Every path through get() returns this same instance, including the early re-entrant return,
     * so callers may receive it before its methods and annotations are attached.
     */
    public static final BObjectType objectType;

    static {
        objectType = new BObjectType(
            "DurableAgent", WorkflowModule.module, 805306369L);
    }

    /**
     * Not instantiable; the class holds only static type state.
     */
    private DurableAgent() {
          
    }

    /**
     * Runs as the callback given to TypeInitializer.loadTypeAnnotations. It applies the module
     * annotation data to objectType, then marks the type loaded before clearing the in-progress
     * flag.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.mapValue, objectType);
        annotationsLoaded = true;
        typeInitializing = false;
    }

    public static BObjectType get() {
        if (annotationsLoaded) {
            return objectType;
        }
        // Re-entrant call from the thread that is already filling in this type
        if (typeInitializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return objectType;
        } else {
            // Reached by other threads and by this thread when no fill-in is underway. The lock is
            // taken outside the try, so the finally only unlocks a lock this call actually holds.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        }
        try {    
            // Second check under the lock: another thread may have finished the fill-in while this
            // one waited. Skipping the body then avoids replacing fields and methods a second
            // time.
            if (!annotationsLoaded) {
                typeInitializing = true;
            // The fields are kept in a LinkedHashMap so they stay in insertion order; the only
            // field is agentName, of type string.
            objectType.setFields(new LinkedHashMap<String, BField>() {{
                put("agentName", new BField(PredefinedTypes.TYPE_STRING, "agentName", 274877907968L));
            }});
            // The generated $init$ and the user init share one signature: a required config of
            // type DurableAgentConfig, returning an optional error. The nested get() calls here
            // run while this thread holds the lock.
            objectType.setGeneratedInitMethod(new BMethodType("$init$", WorkflowModule.module, DurableAgent.objectType, new BFunctionType(WorkflowModule.module, new Parameter[] { new Parameter("config", false, null, DurableAgentConfig.get()) }, null, OptionalErrorUnion.get(), 536870944L, ""), 9L));
            objectType.setInitMethod(new BMethodType("init", WorkflowModule.module, DurableAgent.objectType, new BFunctionType(WorkflowModule.module, new Parameter[] { new Parameter("config", false, null, DurableAgentConfig.get()) }, null, OptionalErrorUnion.get(), 536870944L, ""), 536870921L));
            // The array size must match the indices filled by the populate method, which writes
            // slots 0 through 12. Adding a method means changing both places.
            BMethodType[] methodArray = new BMethodType[13];
            $populateDurableAgent$attachedFunctions0(methodArray);
            objectType.setMethods(methodArray);
            // Annotation loading is requested only after the fields and methods are in place. The
            // callback it runs is what sets annotationsLoaded.
            TypeInitializer.loadTypeAnnotations(DurableAgent::loadAnnotations);
            }
        } finally {
            // Releases the lock even if building a signature throws. In that case
            // annotationsLoaded stays false, so a later get() tries the fill-in again.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return objectType;
    }

    /**
     * Writes slots 0 to 12 of the given array. Each Parameter gives a name, whether it has a
     * default, the name of the function supplying that default, and its type. For example, run's
     * input is defaultable through $DurableAgent_DurableAgent_run_input.
     */
    public static void $populateDurableAgent$attachedFunctions0(BMethodType[] methodArray) {
        methodArray[0] = new BMethodType("bindAgentName", WorkflowModule.module, DurableAgent.objectType, new BFunctionType(WorkflowModule.module, new Parameter[] { new Parameter("agentName", false, null, PredefinedTypes.TYPE_STRING) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        methodArray[1] = new BMethodType("run", WorkflowModule.module, DurableAgent.objectType, new BFunctionType(WorkflowModule.module, new Parameter[] { new Parameter("query", false, null, PredefinedTypes.TYPE_STRING), new Parameter("input", true, "$DurableAgent_DurableAgent_run_input", PredefinedTypes.TYPE_JSON) }, null, StringOrErrorUnion.get(), 536870944L, ""), 536870925L);
        // Unlike run, this signature makes input required: it has no default function, and the
        // flags value differs from run's.
        methodArray[2] = new BMethodType("runAgentNative", WorkflowModule.module, DurableAgent.objectType, new BFunctionType(WorkflowModule.module, new Parameter[] { new Parameter("query", false, null, PredefinedTypes.TYPE_STRING), new Parameter("input", false, null, PredefinedTypes.TYPE_JSON) }, null, StringOrErrorUnion.get(), 536870944L, ""), 536871950L);
        // Three of the five parameters are defaultable: input, ifRunning and ifClosed. The return
        // union is string or the instance-already-exists error rather than the plain
        // string-or-error union.
        methodArray[3] = new BMethodType("runWithId", WorkflowModule.module, DurableAgent.objectType, new BFunctionType(WorkflowModule.module, new Parameter[] { new Parameter("instanceId", false, null, PredefinedTypes.TYPE_STRING), new Parameter("query", false, null, PredefinedTypes.TYPE_STRING), new Parameter("input", true, "$DurableAgent_DurableAgent_runWithId_input", PredefinedTypes.TYPE_JSON), new Parameter("ifRunning", true, "$DurableAgent_DurableAgent_runWithId_ifRunning", RunningInstancePolicyUnionType.get()), new Parameter("ifClosed", true, "$DurableAgent_DurableAgent_runWithId_ifClosed", ClosedInstancePolicyUnion.get()) }, null, StringOrInstanceAlreadyExistsErrorUnion.get(), 536870944L, ""), 536870925L);
        // Here the two policies are typed as plain strings and every parameter is required. This
        // differs from runWithId, which types them with the policy unions.
        methodArray[4] = new BMethodType("runAgentWithIdNative", WorkflowModule.module, DurableAgent.objectType, new BFunctionType(WorkflowModule.module, new Parameter[] { new Parameter("instanceId", false, null, PredefinedTypes.TYPE_STRING), new Parameter("query", false, null, PredefinedTypes.TYPE_STRING), new Parameter("input", false, null, PredefinedTypes.TYPE_JSON), new Parameter("ifRunning", false, null, PredefinedTypes.TYPE_STRING), new Parameter("ifClosed", false, null, PredefinedTypes.TYPE_STRING) }, null, StringOrErrorUnion.get(), 536870944L, ""), 536871950L);
        methodArray[5] = new BMethodType("getAgentName", WorkflowModule.module, DurableAgent.objectType, new BFunctionType(WorkflowModule.module, new Parameter[0], null, PredefinedTypes.TYPE_STRING, 536870944L, ""), 536871948L);
        methodArray[6] = new BMethodType("sendData", WorkflowModule.module, DurableAgent.objectType, new BFunctionType(WorkflowModule.module, new Parameter[] { new Parameter("instanceId", false, null, PredefinedTypes.TYPE_STRING), new Parameter("eventName", false, null, PredefinedTypes.TYPE_STRING), new Parameter("data", false, null, PredefinedTypes.TYPE_ANYDATA) }, null, StringOrErrorUnion.get(), 536870944L, ""), 536870925L);
        methodArray[7] = new BMethodType("sendDataNative", WorkflowModule.module, DurableAgent.objectType, new BFunctionType(WorkflowModule.module, new Parameter[] { new Parameter("instanceId", false, null, PredefinedTypes.TYPE_STRING), new Parameter("eventName", false, null, PredefinedTypes.TYPE_STRING), new Parameter("data", false, null, PredefinedTypes.TYPE_ANYDATA) }, null, StringOrErrorUnion.get(), 536870944L, ""), 536871950L);
        // T is a typedesc constrained to anydata with its own default. The declared return is the
        // workflow-state-or-anydata union.
        methodArray[8] = new BMethodType("getResult", WorkflowModule.module, DurableAgent.objectType, new BFunctionType(WorkflowModule.module, new Parameter[] { new Parameter("instanceId", false, null, PredefinedTypes.TYPE_STRING), new Parameter("T", true, "$DurableAgent_DurableAgent_getResult_T", new BTypedescType(PredefinedTypes.TYPE_ANYDATA)) }, null, WorkflowStateOrAnydataUnion.get(), 536870944L, ""), 536870927L);
        methodArray[9] = new BMethodType("getDataResult", WorkflowModule.module, DurableAgent.objectType, new BFunctionType(WorkflowModule.module, new Parameter[] { new Parameter("instanceId", false, null, PredefinedTypes.TYPE_STRING), new Parameter("token", false, null, PredefinedTypes.TYPE_STRING), new Parameter("T", true, "$DurableAgent_DurableAgent_getDataResult_T", new BTypedescType(PredefinedTypes.TYPE_ANYDATA)) }, null, ParameterizedAnydataTwoOrErrorUnionType.get(), 536870944L, ""), 536870927L);
        // Adds a defaultable timeout typed as duration or nil on top of getResult's parameters.
        methodArray[10] = new BMethodType("waitForResult", WorkflowModule.module, DurableAgent.objectType, new BFunctionType(WorkflowModule.module, new Parameter[] { new Parameter("instanceId", false, null, PredefinedTypes.TYPE_STRING), new Parameter("T", true, "$DurableAgent_DurableAgent_waitForResult_T", new BTypedescType(PredefinedTypes.TYPE_ANYDATA)), new Parameter("timeout", true, "$DurableAgent_DurableAgent_waitForResult_timeout", DurationOrNullUnion.get()) }, null, WorkflowStateOrAnydataUnion.get(), 536870944L, ""), 536870927L);
        // Shares getDataResult's parameters and return union; only the name and T's default
        // function differ.
        methodArray[11] = new BMethodType("waitForDataResult", WorkflowModule.module, DurableAgent.objectType, new BFunctionType(WorkflowModule.module, new Parameter[] { new Parameter("instanceId", false, null, PredefinedTypes.TYPE_STRING), new Parameter("token", false, null, PredefinedTypes.TYPE_STRING), new Parameter("T", true, "$DurableAgent_DurableAgent_waitForDataResult_T", new BTypedescType(PredefinedTypes.TYPE_ANYDATA)) }, null, ParameterizedAnydataTwoOrErrorUnionType.get(), 536870944L, ""), 536870927L);
        // Takes only the instance id and returns the workflow status union.
        methodArray[12] = new BMethodType("getStatus", WorkflowModule.module, DurableAgent.objectType, new BFunctionType(WorkflowModule.module, new Parameter[] { new Parameter("instanceId", false, null, PredefinedTypes.TYPE_STRING) }, null, WorkflowStatusUnion.get(), 536870944L, ""), 536870927L);
    }
}
