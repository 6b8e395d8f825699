/*
 * Builds the Ballerina runtime type descriptor for the workflow client object Context. The
 * descriptor has one handle field, two init methods, and fifteen methods for activities, timers,
 * replay and identity queries, human tasks, child workflows and awaiting futures. The BClientType
 * is created when the class loads, but its fields and methods stay empty until get() fills them
 * once under TypeInitializer's global lock. get() calls addFields and the attached-function
 * builder, then registers loadAnnotations. Only that callback marks the type initialized, so the
 * two volatile flags and the lock together coordinate concurrent threads and recursive calls from
 * the same thread.
 */
package ballerina.workflow._1.types.object_types;

import ballerina.lang_0046int._0.constants.type_ref_types.Unsigned32;
import ballerina.time._2.constants.type_ref_types.Utc;
import ballerina.workflow.runtime.constants.array_types.FutureAnydataArrayTypes;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.constants.type_ref_types.CallActivityOptions;
import ballerina.workflow._1.constants.type_ref_types.Duration;
import ballerina.workflow._1.constants.type_ref_types.HumanTaskDefinition;
import ballerina.workflow.constants.union_types.HumanTaskCompletionOrNullUnion;
import ballerina.workflow.constants.union_types.ReviewDecisionOrNullUnion;
import ballerina.workflow.constants.union_types.AnydataOrCallActivityUnion;
import ballerina.workflow.constants.union_types.NullableStringUnion;
import ballerina.workflow.constants.union_types.DurationOrNullUnion;
import ballerina.workflow.constants.union_types.AnydataErrorUnion;
import ballerina.workflow.constants.union_types.ParameterizedAnydataTwoOrErrorUnionType;
import ballerina.workflow.constants.union_types.AnydataOrHumanTaskErrorUnionType;
import ballerina.workflow.constants.union_types.ParameterizedAnydataOrErrorUnionType;
import ballerina.workflow.constants.union_types.StringOrErrorUnion;
import ballerina.workflow.constants.union_types.OptionalErrorUnion;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.ResourceMethodType;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BClientType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BParameterizedType;
import io.ballerina.runtime.internal.types.BRemoteMethodType;
import io.ballerina.runtime.internal.types.BTypedescType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * {@code Context} represents a ballerina client object.
 */
public class Context {

    /**
     * Only static type data lives here, so no instance is ever made.
     */
    private Context() {
    }

    /**
     * Set to true only by loadAnnotations. Once it is true, get() returns the type without taking
     * the lock, and volatile makes that write visible to threads that never lock.
     */
    private static volatile boolean initialized = false;

    /**
     * Set to true while get() builds the type and cleared by loadAnnotations. Combined with the
     * lock-ownership test in get(), it lets the building thread re-enter without rebuilding.
     */
    private static volatile boolean initializing = false;

    /**
     * Built eagerly with only a name, module and flags. Code that reads this field directly,
     * rather than through get(), may see it with no fields or methods yet.
     */
    public static final BObjectType type =
            new BClientType("Context", WorkflowModule.module, 268500993L);

    public static void loadAnnotations() {
        // Annotations are attached before the flags flip, so no caller on the fast path can see
        // initialized as true while annotations are still missing.
        AnnotationUtils.processAnnotations($annotation_data.mapValue, type);
        initialized = true;
        initializing = false;
    }

    // Lazily fills in the fields and methods of the type under the global type lock.
    public static BObjectType get() {
        // This is the fast path once loadAnnotations has run, and it avoids any locking.
        if (initialized) {
            return type;
        }
        // This covers a type reference that leads back here on the same thread while the build is
        // in progress. Returning the partly built type stops endless recursion, while other
        // threads fall through and wait on the lock.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again after acquiring the lock, because another thread may have finished the
            // build while this one waited.
            if (!initialized) {
                initializing = true;
                BObjectType localType = type;
                {
                    LinkedHashMap fieldMap = new LinkedHashMap();
                    // LinkedHashMap keeps fields in insertion order, which is the order addFields
                    // adds them.
                    addFields(fieldMap);
                    localType.setFields(fieldMap);
                }
                // The generated init takes the nativeContext handle and returns nil, with the same
                // parameter list as the declared init set just below.
                localType.setGeneratedInitMethod(new BMethodType("$init$", WorkflowModule.module, type, new BFunctionType(WorkflowModule.module, new Parameter[]{
                        new Parameter("nativeContext", false, null, PredefinedTypes.TYPE_HANDLE)}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
                localType.setInitMethod(new BMethodType("init", WorkflowModule.module, type, new BFunctionType(WorkflowModule.module, new Parameter[]{
                        new Parameter("nativeContext", false, null, PredefinedTypes.TYPE_HANDLE)}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""),
                        536870921L));
                ((BClientType) localType).setResourceMethods(new ResourceMethodType[0]);
                // The size must equal the fifteen assignments in the populator. One more
                // assignment there overflows the array, and one fewer leaves a null slot in the
                // method list.
                BMethodType[] attachedFunctions = new BMethodType[15];
                $populateContext$attachedFunctions0(attachedFunctions);
                localType.setMethods(attachedFunctions);
                // Hands loadAnnotations to the initializer; initialized and initializing change
                // only when that callback runs.
                TypeInitializer.loadTypeAnnotations(Context::loadAnnotations);
            }
        } finally {
            // Releasing the lock in finally keeps it from staying held if building throws.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static void addFields(LinkedHashMap fieldMap) {
        // This single handle field is the one each init method's nativeContext parameter targets.
        fieldMap.put("nativeContext", new BField(PredefinedTypes.TYPE_HANDLE, "nativeContext", 274877907968L));
    }

    /**
     * Fills the array in declaration order through methodIndex. The eight BRemoteMethodType
     * entries are remote methods, and the seven BMethodType entries are ordinary methods.
     */
    public static void $populateContext$attachedFunctions0(BMethodType[] attachedFunctions) {
        int methodIndex = 0;
        // A Parameter with true and a function name is defaultable, and its default comes from
        // that named function. Here args, T and stepId are defaultable, while activityFunction and
        // options are required. The typedesc T sits at index 2.
        attachedFunctions[methodIndex++] = new BRemoteMethodType("callActivity", WorkflowModule.module, type, new BFunctionType(WorkflowModule.module, new Parameter[]{
                new Parameter("activityFunction", false, null, new BFunctionType(WorkflowModule.module, 549755813889L)),
                new Parameter("args", true, "$Context_Context_callActivity_args", new BMapType(AnydataOrCallActivityUnion.get(), false)),
                new Parameter("T", true, "$Context_Context_callActivity_T", new BTypedescType(PredefinedTypes.TYPE_ANYDATA)),
                new Parameter("stepId", true, "$Context_Context_callActivity_stepId", NullableStringUnion.get()),
                new Parameter("options", false, null, CallActivityOptions.get())}, null, ParameterizedAnydataTwoOrErrorUnionType.get(), 536870944L, ""), 536903695L);
        // sleep is an ordinary method: duration is required, stepId is defaultable, and the result
        // is the optional-error union.
        attachedFunctions[methodIndex++] = new BMethodType("sleep", WorkflowModule.module, type, new BFunctionType(WorkflowModule.module, new Parameter[]{
                new Parameter("duration", false, null, Duration.get()),
                new Parameter("stepId", true, "$Context_Context_sleep_stepId", NullableStringUnion.get())}, null, OptionalErrorUnion.get(), 536870944L, ""),
                536870925L);
        // currentTime and isReplaying below it take no parameters and return a Utc value and a
        // boolean.
        attachedFunctions[methodIndex++] = new BMethodType("currentTime", WorkflowModule.module, type, new BFunctionType(WorkflowModule.module, new Parameter[0], null, Utc.get(), 536870944L, ""),
                536870925L);
        attachedFunctions[methodIndex++] = new BMethodType("isReplaying", WorkflowModule.module, type, new BFunctionType(WorkflowModule.module, new Parameter[0], null, PredefinedTypes.TYPE_BOOLEAN, 536870944L, ""),
                536870925L);
        // getWorkflowId and getWorkflowType below it share one signature and return the
        // string-or-error union.
        attachedFunctions[methodIndex++] = new BMethodType("getWorkflowId", WorkflowModule.module, type, new BFunctionType(WorkflowModule.module, new Parameter[0], null, StringOrErrorUnion.get(), 536870944L, ""),
                536870925L);
        attachedFunctions[methodIndex++] = new BMethodType("getWorkflowType", WorkflowModule.module, type, new BFunctionType(WorkflowModule.module, new Parameter[0], null, StringOrErrorUnion.get(), 536870944L, ""),
                536870925L);
        // taskName is defaultable here and in lastReviewDecision below, and each result union
        // includes null.
        attachedFunctions[methodIndex++] = new BMethodType("lastHumanTaskCompletion", WorkflowModule.module, type, new BFunctionType(WorkflowModule.module, new Parameter[]{
                new Parameter("taskName", true, "$Context_Context_lastHumanTaskCompletion_taskName", NullableStringUnion.get())}, null, HumanTaskCompletionOrNullUnion.get(), 536870944L, ""),
                536870925L);
        attachedFunctions[methodIndex++] = new BMethodType("lastReviewDecision", WorkflowModule.module, type, new BFunctionType(WorkflowModule.module, new Parameter[]{
                new Parameter("taskName", true, "$Context_Context_lastReviewDecision_taskName", NullableStringUnion.get())}, null, ReviewDecisionOrNullUnion.get(), 536870944L, ""),
                536870925L);
        // The return type is parameterized on anydata|error with index 3, which points at T.
        // Counting from zero, futures is 0, minCount 1, timeout 2 and T 3, so reordering these
        // parameters requires changing that index too.
        attachedFunctions[methodIndex++] = new BRemoteMethodType("await", WorkflowModule.module, type, new BFunctionType(WorkflowModule.module, new Parameter[]{
                new Parameter("futures", false, null, FutureAnydataArrayTypes.arrayType),
                new Parameter("minCount", true, "$Context_Context_await_minCount", Unsigned32.get()),
                new Parameter("timeout", true, "$Context_Context_await_timeout", DurationOrNullUnion.get()),
                new Parameter("T", true, "$Context_Context_await_T", new BTypedescType(AnydataErrorUnion.get()))}, null,
                new BParameterizedType(AnydataErrorUnion.get(), 3),
                536870944L, ""), 536903695L);
        // taskName and the json map taskInput are required, T and stepId are defaultable, and
        // definition comes last with no default.
        attachedFunctions[methodIndex++] = new BRemoteMethodType("awaitHumanTask", WorkflowModule.module, type, new BFunctionType(WorkflowModule.module, new Parameter[]{
                new Parameter("taskName", false, null, PredefinedTypes.TYPE_STRING),
                new Parameter("taskInput", false, null, new BMapType(PredefinedTypes.TYPE_JSON, false)),
                new Parameter("T", true, "$Context_Context_awaitHumanTask_T", new BTypedescType(PredefinedTypes.TYPE_ANYDATA)),
                new Parameter("stepId", true, "$Context_Context_awaitHumanTask_stepId", NullableStringUnion.get()),
                new Parameter("definition", false, null, HumanTaskDefinition.get())}, null, AnydataOrHumanTaskErrorUnionType.get(), 536870944L, ""),
                536903695L);
        // runChildWorkflow returns the string-or-error union and has no typedesc, unlike
        // callWorkflow below, which adds a defaultable T and returns the parameterized union.
        attachedFunctions[methodIndex++] = new BRemoteMethodType("runChildWorkflow", WorkflowModule.module, type, new BFunctionType(WorkflowModule.module, new Parameter[]{
                new Parameter("childWorkflow", false, null, new BFunctionType(WorkflowModule.module, 549755813889L)),
                new Parameter("input", true, "$Context_Context_runChildWorkflow_input", PredefinedTypes.TYPE_ANYDATA),
                new Parameter("stepId", true, "$Context_Context_runChildWorkflow_stepId", NullableStringUnion.get())}, null, StringOrErrorUnion.get(), 536870944L,
                 ""), 536903695L);
        // getChildWorkflowResult and waitForChildWorkflow below have identical signatures and
        // differ only by name.
        attachedFunctions[methodIndex++] = new BRemoteMethodType("getChildWorkflowResult", WorkflowModule.module, type, new BFunctionType(WorkflowModule.module, new Parameter[]{
                new Parameter("childWorkflowId", false, null, PredefinedTypes.TYPE_STRING),
                new Parameter("T", true, "$Context_Context_getChildWorkflowResult_T", new BTypedescType(PredefinedTypes.TYPE_ANYDATA))}, null, ParameterizedAnydataOrErrorUnionType.get(),
                 536870944L, ""), 536903695L);
        attachedFunctions[methodIndex++] = new BRemoteMethodType("waitForChildWorkflow", WorkflowModule.module, type, new BFunctionType(WorkflowModule.module, new Parameter[]{
                new Parameter("childWorkflowId", false, null, PredefinedTypes.TYPE_STRING),
                new Parameter("T", true, "$Context_Context_waitForChildWorkflow_T", new BTypedescType(PredefinedTypes.TYPE_ANYDATA))}, null, ParameterizedAnydataOrErrorUnionType.get(),
                 536870944L, ""), 536903695L);
        attachedFunctions[methodIndex++] = new BRemoteMethodType("callWorkflow", WorkflowModule.module, type, new BFunctionType(WorkflowModule.module, new Parameter[]{
                new Parameter("childWorkflow", false, null, new BFunctionType(WorkflowModule.module, 549755813889L)),
                new Parameter("input", true, "$Context_Context_callWorkflow_input", PredefinedTypes.TYPE_ANYDATA),
                new Parameter("T", true, "$Context_Context_callWorkflow_T", new BTypedescType(PredefinedTypes.TYPE_ANYDATA)),
                new Parameter("stepId", true, "$Context_Context_callWorkflow_stepId", NullableStringUnion.get())}, null, ParameterizedAnydataTwoOrErrorUnionType.get(), 536870944L,
                 ""), 536903695L);
        // All three parameters are required, there is no typedesc, and the result is the
        // optional-error union.
        attachedFunctions[methodIndex++] = new BRemoteMethodType("sendDataToChildWorkflow", WorkflowModule.module, type, new BFunctionType(WorkflowModule.module, new Parameter[]{
                new Parameter("childWorkflowId", false, null, PredefinedTypes.TYPE_STRING),
                new Parameter("dataName", false, null, PredefinedTypes.TYPE_STRING),
                new Parameter("data", false, null, PredefinedTypes.TYPE_ANYDATA)}, null, OptionalErrorUnion.get(), 536870944L,
                 ""), 536903695L);
    }
}
