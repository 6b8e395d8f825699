/*
 * Runs the Ballerina side of a workflow on Temporal. registerProcess puts a process function in
 * the worker's workflow table, and when Temporal starts an instance, runProcess builds a
 * WorkflowState, a Context object holding it and an events record of futures fed by signals, then
 * calls the function through finish. The Context natives take the state back from the Context
 * object and use it to run activities, human and review tasks, and child workflows, each under a
 * deterministic id. Tasks run as child workflows of type workflow.HumanTask, whose body is
 * runHumanTaskWorkflow.
 */
package io.ballerina.lib.workflow.context;

import ballerina.workflow._1.creators.objects;
import ballerina.workflow._1.identifiers.constants.ADMINISTRATOR;
import ballerina.workflow._1.identifiers.constants.AUDIENCE;
import ballerina.workflow._1.types.object_types.Context;
import ballerina.workflow._1.types.record_types.HumanTaskCompletion;
import ballerina.workflow._1.types.record_types.ReviewDecisionRecord;

import io.ballerina.lib.workflow.ModuleUtils;
import io.ballerina.lib.workflow.runtime.nativeimpl.WaitUtils;
import io.ballerina.lib.workflow.worker.WorkflowWorkerNative;
import io.ballerina.runtime.api.creators.ValueCreator;
import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.JsonUtils;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BFunctionPointer;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.api.values.BTypedesc;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BFutureType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.values.FutureValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.temporal.activity.ActivityOptions;
import io.temporal.common.RetryOptions;
import io.temporal.common.converter.EncodedValues;
import io.temporal.failure.ActivityFailure;
import io.temporal.failure.ApplicationFailure;
import io.temporal.failure.CanceledFailure;
import io.temporal.failure.ChildWorkflowFailure;
import io.temporal.workflow.ChildWorkflowOptions;
import io.temporal.workflow.ChildWorkflowStub;
import io.temporal.workflow.DynamicSignalHandler;
import io.temporal.workflow.DynamicUpdateHandler;
import io.temporal.workflow.Promise;
import io.temporal.workflow.SignalExternalWorkflowException;
import io.temporal.workflow.Workflow;
import io.temporal.workflow.unsafe.WorkflowUnsafe;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import static io.ballerina.lib.workflow.ModuleUtils.get;

/**
 * The natives of workflow:Context, run on the workflow thread of the instance, and the workflows behind them: the
 * process function's own workflow and the built-in human task.
 */
public final class WorkflowContextNative {

    /**
     * Temporal type name of the child workflow that runHumanTask starts for every human or review
     * task.
     */
    public static final String HUMAN_TASK_TYPE = "workflow.HumanTask";
    /**
     * The only update name the task workflow accepts; handleValidate refuses any other.
     */
    public static final String COMPLETE_UPDATE = "complete";
    /** Result types of the human tasks started in this program, by task workflow id (checked on completion). */
    public static final Map<String, Type> TASK_RESULT_TYPES = new ConcurrentHashMap<>();
    /**
     * Each activity attempt must finish within an hour of starting; retries follow the
     * RetryOptions passed separately.
     */
    private static final Duration ACTIVITY_TIMEOUT = Duration.ofHours(1);
    /**
     * Audience fields copied from a task definition into the task spec as string lists, where
     * decide reads them under the same names.
     */
    private static final String[] AUDIENCE_KEYS = {"userRoles", "users", "excludedUsers", "excludedRoles",
            "administratorRoles", "administratorUsers"};

    private WorkflowContextNative() {
    }

    /**
     * What one running instance keeps on its workflow thread; rebuilt on replay. Made on the workflow thread.
     */
    public static final class WorkflowState {
        /**
         * Read from Workflow.getInfo, so a WorkflowState can only be built inside a running
         * workflow.
         */
        public final String workflowId = Workflow.getInfo().getWorkflowId();
        public final String workflowType = Workflow.getInfo().getWorkflowType();
        /**
         * Event slots by events-record field name; runProcess builds the record's futures over
         * these same slots and the signal listener fills them.
         */
        public final Map<String, WaitUtils.EventSlot> events = new HashMap<>();
        /**
         * Appended by awaitHumanTask and review, newest last; last() searches them from the end.
         */
        final List<BMap<BString, Object>> completions = new ArrayList<>();
        final List<BMap<BString, Object>> reviews = new ArrayList<>();
        /**
         * Result promises of the children this instance started, by child workflow id;
         * waitForChildWorkflow only finds ids stored here.
         */
        public final Map<String, Promise<String>> children = new HashMap<>();
        /**
         * Shared by all names, so ids depend on the order of nextId calls, and that order must be
         * the same each time the workflow code runs.
         */
        private int sequence;

        /** A deterministic id for the next task or child of this instance. */
        public String nextId(String name) {
            // E.g. with workflowId "wf-7", nextId("approve") first gives "wf-7:approve:1" and a
            // following nextId("arg") gives "wf-7:arg:2".
            return workflowId + ":" + name + ":" + (++sequence);
        }
    }

    // ---- the process function's workflow

    /**
     * Registers the process function under its type name (once) and returns that name.
     */
    public static String registerProcess(BFunctionPointer process) {
        String type = ModuleUtils.typeNameOf(process);
        // Two functions with the same type name share one entry and the first registration is
        // kept; each run of the entry goes to runProcess with the encoded arguments.
        WorkflowWorkerNative.WORKFLOWS.putIfAbsent(type, args -> runProcess(process, args));
        return type;
    }

    /**
     * Calls the process function with, by parameter type, the Context, the events record (one future per field,
     * completed by the data sent under the field's name) and the input converted to its parameter's type. Returns
     * the JSON text of the result; an error result fails the workflow.
     */
    static Object runProcess(BFunctionPointer process, EncodedValues args) {
        // Made afresh on every run of the workflow body, so each instance, and each replay, starts
        // with empty maps and the counter at zero.
        WorkflowState state = new WorkflowState();
        Parameter[] params = ((FunctionType) process.getType()).getParameters();
        Object[] values = new Object[params.length];
        for (int i = 0; i < params.length; i++) {
            // Parameters are told apart by type, not by position: the Context type, an events
            // record, or anything else taken as input.
            Type type = TypeChecker.getImpliedType(params[i].type);
            if (type == Context.get()) {
                // state() later reads this handle back from the Context object's nativeContext
                // field to recover the WorkflowState.
                values[i] = objects.createObjectValue("Context", new Strand(), new Object[]{new HandleValue(state)});
            } else if (isEventsRecord(type)) {
                List<BMapInitialValueEntry> entries = new ArrayList<>();
                for (Field field : ((BRecordType) type).getFields().values()) {
                    WaitUtils.EventSlot slot = new WaitUtils.EventSlot();
                    // Registered under the field name, so data sent under that name reaches this
                    // slot.
                    state.events.put(field.getFieldName(), slot);
                    entries.add(new MappingInitialValueEntry.KeyValueEntry(
                            StringUtils.fromString(field.getFieldName()), new FutureValue(field.getFieldType(), slot)));
                }
                values[i] = ValueCreator.createRecordValue(type, entries.toArray(new BMapInitialValueEntry[0]));
            } else {
                // Every input parameter is converted from the first encoded argument; a value that
                // does not fit fails the workflow through finish before the process function runs.
                values[i] = ModuleUtils.fromJson(args.get(0, String.class), params[i].type);
                if (values[i] instanceof BError e) {
                    return finish(() -> e);
                }
            }
        }
        // registered once the events' slots exist: data sent before the first workflow task is delivered here
        Workflow.registerListener((DynamicSignalHandler) (name, sent) -> {
            // Data sent under a name with no event field, or to a slot already done, is dropped;
            // otherwise the raw JSON text is stored in the slot.
            WaitUtils.EventSlot slot = state.events.get(name);
            if (slot != null && !slot.isDone()) {
                slot.data = sent.get(0, String.class);
            }
        });
        // The process function runs here on the workflow thread, and whatever it returns or throws
        // goes through finish.
        return finish(() -> process.call(values));
    }

    /**
     * Runs a workflow's body; returns the JSON text of its result. An error result fails the workflow.
     */
    public static Object finish(Supplier<Object> body) {
        Object result;
        try {
            // body may throw a BError wrapping a Temporal Error; rethrowWorkflowError lets that
            // Error through first, and any other thrown error is handled like a returned one.
            result = body.get();
        } catch (BError e) {
            rethrowWorkflowError(e);
            result = e;
        }
        if (result instanceof BError e) {
            // Non-retryable with type "error", so Temporal fails the workflow instead of retrying,
            // and the Ballerina message becomes the failure message that failureMessage later
            // reads back.
            throw ApplicationFailure.newNonRetryableFailure(e.getErrorMessage().getValue(), "error");
        }
        // Any other result, nil included, is returned as JSON text, the form every workflow result
        // in this class travels in.
        return ModuleUtils.toJson(result);
    }

    /**
     * Whether the process function has an event of that name (a field of its events record).
     */
    public static boolean hasEvent(BFunctionPointer process, String name) {
        for (Parameter param : ((FunctionType) process.getType()).getParameters()) {
            Type type = TypeChecker.getImpliedType(param.type);
            // Only records that isEventsRecord accepts count, so a field of an ordinary input
            // record never matches.
            if (isEventsRecord(type) && ((BRecordType) type).getFields().containsKey(name)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isEventsRecord(Type type) {
        // A record qualifies only with at least one field and every field a future; an empty
        // record is taken as input.
        return type instanceof BRecordType record && !record.getFields().isEmpty() && record.getFields().values()
                .stream().allMatch(f -> TypeChecker.getImpliedType(f.getFieldType()) instanceof BFutureType);
    }

    /**
     * Temporal stops a workflow thread by throwing a Java Error through the workflow code; the interop wrappers
     * turn it into a Ballerina error (keeping it as suppressed). Such an Error must reach Temporal again.
     */
    public static void rethrowWorkflowError(Throwable error) {
        // Walks the cause chain and, by recursion, every suppressed throwable with its own causes;
        // the first Java Error found is thrown unchanged.
        for (Throwable t = error; t != null; t = t.getCause()) {
            // StackOverflowError is left out, so it stays a Ballerina error instead of ending the
            // workflow thread.
            if (t instanceof Error e && !(t instanceof StackOverflowError)) {
                throw e;
            }
            for (Throwable s : t.getSuppressed()) {
                rethrowWorkflowError(s);
            }
        }
    }

    static WorkflowState state(Object context) {
        // Accepts either a Context object or a WorkflowState itself.
        if (context instanceof BObject object) {
            context = ((HandleValue) object.get(StringUtils.fromString("nativeContext"))).getValue();
        }
        return (WorkflowState) context;
    }

    // ---- simple context natives

    public static Object sleepMillis(Object context, long millis, Object stepId) {
        try {
            // A Temporal timer rather than a thread sleep, so the wait is recorded in the workflow
            // history.
            Workflow.sleep(Duration.ofMillis(millis));
            return null;
        } catch (CanceledFailure e) {
            // Cancelling the workflow during the sleep returns an error instead of propagating the
            // cancellation.
            return ModuleUtils.error("sleep canceled: " + e.getMessage());
        }
    }

    public static long currentTimeMillis(Object context) {
        return Workflow.currentTimeMillis();
    }

    public static boolean isReplaying(Object context) {
        return WorkflowUnsafe.isReplaying();
    }

    public static Object getWorkflowId(Object context) {
        return StringUtils.fromString(state(context).workflowId);
    }

    public static Object getWorkflowType(Object context) {
        return StringUtils.fromString(state(context).workflowType);
    }

    public static Object lastHumanTaskCompletionRecord(Object context, Object taskName) {
        return last(state(context).completions, taskName);
    }

    public static Object lastReviewDecisionRecord(Object context, Object taskName) {
        return last(state(context).reviews, taskName);
    }

    private static Object last(List<BMap<BString, Object>> records, Object taskName) {
        // Searches newest first; a nil taskName matches the latest record of any task, otherwise
        // the latest whose taskName is equal by Ballerina equality; no match gives nil.
        for (int i = records.size() - 1; i >= 0; i--) {
            if (taskName == null || TypeChecker.isEqual(records.get(i).get(StringUtils.fromString("taskName")),
                    taskName)) {
                return records.get(i);
            }
        }
        return null;
    }

    // ---- activities

    /**
     * Runs the activity function as a Temporal activity under the approval and retry policies of options.
     */
    public static Object callActivity(BObject context, BFunctionPointer activity, BMap<BString, Object> args,
                                      BTypedesc T, Object stepId, BMap<BString, Object> options) {
        WorkflowState state = state(context);
        String type = ModuleUtils.typeNameOf(activity);
        // Stored under its type name so the worker can find the function when Temporal dispatches
        // the activity; a later call with the same name replaces the entry.
        WorkflowWorkerNative.ACTIVITIES.put(type, activity);
        String argsJson = argumentsJson(state, args);
        if (options.get(StringUtils.fromString("approvalPolicy")) instanceof BMap<?, ?> approval) {
            // A review before the activity runs; any non-map outcome is a Review error and is
            // returned without running the activity.
            Object decision = review(state, type, "approval", approval, argsJson, null);
            if (!(decision instanceof BMap<?, ?> d)) {
                return decision;
            }
            // Only a proceed-with-input decision keeps value, since review removes it otherwise;
            // its map replaces the arguments the activity receives.
            if (d.get(StringUtils.fromString("value")) instanceof BMap<?, ?> input) {
                argsJson = argumentsJson(state, (BMap<BString, Object>) input);
            }
        }
        // Without a retryPolicy the worker's default retry options apply.
        RetryOptions retry = WorkflowWorkerNative.defaultRetryOptions;
        BMap<?, ?> review = null;
        if (options.get(StringUtils.fromString("retryPolicy")) instanceof BMap<?, ?> policy) {
            // A retryPolicy without maxRetries allows a single attempt, so a failure goes straight
            // to the retry review, if any.
            retry = RetryOptions.newBuilder().setMaximumAttempts(1).build();
            if (policy.get(StringUtils.fromString("maxRetries")) != null) {
                // maxRetries counts retries after the first attempt: maxRetries 3 gives 4
                // attempts, retryDelay 2 gives a first interval of 2000 ms, and a maximum interval
                // is set only when maxRetryDelay is given.
                retry = RetryOptions.newBuilder()
                        .setMaximumAttempts((int) TypeChecker.anyToInt(get(policy, "maxRetries")) + 1)
                        .setInitialInterval(seconds(get(policy, "retryDelay")))
                        .setBackoffCoefficient(TypeChecker.anyToFloat(get(policy, "retryBackoff")))
                        .setMaximumInterval(get(policy, "maxRetryDelay") == null ? null
                                : seconds(get(policy, "maxRetryDelay"))).build();
            }
            // A retry review is set up only when the policy itself names userRoles; otherwise a
            // failed activity returns its error directly.
            review = policy.containsKey(StringUtils.fromString("userRoles")) ? policy : null;
        }
        // Each round runs the activity with all its Temporal attempts; after a failure a reviewer
        // may reject (error returned), give a value (returned as the result) or neither, in which
        // case the activity runs again with the same arguments.
        while (true) {
            Object result = runActivity(type, argsJson, retry, stepId, T.getDescribingType());
            if (!(result instanceof BError error) || review == null) {
                return result;
            }
            Object decision = review(state, type, "retry", review, argsJson, error.getErrorMessage().getValue());
            if (!(decision instanceof BMap<?, ?> d)) {
                return decision;
            }
            if (d.containsKey(StringUtils.fromString("value"))) {
                // The reviewer's value stands in for the activity's result, converted to T; a
                // value that does not fit comes back as the conversion error.
                return ModuleUtils.convert(d.get(StringUtils.fromString("value")), T.getDescribingType());
            }
        }
    }

    /**
     * Runs one activity by type name with the JSON object of its arguments; its result converted to resultType,
     * or an error with the activity's error message.
     */
    public static Object runActivity(String type, String argsJson, RetryOptions retry, Object summary,
                                     Type resultType) {
        ActivityOptions.Builder options = ActivityOptions.newBuilder().setStartToCloseTimeout(ACTIVITY_TIMEOUT)
                .setRetryOptions(retry);
        // A string stepId becomes the activity's summary; other step ids add none.
        if (summary instanceof BString s) {
            options.setSummary(s.getValue());
        }
        try {
            // The untyped stub addresses the activity only by type name, the same name stored in
            // ACTIVITIES; arguments go as one JSON object text and the result returns as JSON
            // text.
            String json = Workflow.newUntypedActivityStub(options.build()).execute(type, String.class, argsJson);
            return ModuleUtils.fromJson(json, resultType);
        } catch (ActivityFailure e) {
            // Once all attempts fail, the failure becomes a plain error carrying the activity's
            // own message, found by failureMessage.
            return ModuleUtils.error(failureMessage(e));
        }
    }

    /**
     * The JSON object of activity arguments; an object argument travels as a reference to it.
     */
    public static String argumentsJson(WorkflowState state, BMap<BString, Object> args) {
        StringJoiner json = new StringJoiner(",", "{", "}");
        for (Map.Entry<BString, Object> arg : args.entrySet()) {
            Object value = arg.getValue();
            // Objects cannot be JSON, so the object is kept in OBJECT_ARGS under a fresh id and
            // replaced by a one-field map keyed by OBJECT_REF: in instance wf-7 a first object
            // argument db becomes {OBJECT_REF: "wf-7:arg:1"}.
            if (value instanceof BObject) {
                // Takes an id from the shared counter, so each object argument shifts the ids of
                // later tasks and children.
                String ref = state.nextId("arg");
                WorkflowWorkerNative.OBJECT_ARGS.put(ref, value);
                value = ModuleUtils.map(WorkflowWorkerNative.OBJECT_REF, ref);
            }
            json.add(ModuleUtils.toJson(arg.getKey()) + ":" + ModuleUtils.toJson(value));
        }
        return json.toString();
    }

    /**
     * A review task before (trigger approval) or after the failure (trigger retry) of an activity. Returns the
     * decision map (action, feedback, value) to go on with, or the Review error to return: a reject decision, a
     * timeout or a failed task.
     */
    public static Object review(WorkflowState state, String activity, String trigger, BMap<?, ?> definition,
                                String argsJson, String failure) {
        // E.g. activity charge with trigger approval gives the task name "charge-approval"; every
        // review takes a new id from nextId.
        String taskName = activity + "-" + trigger;
        String taskId = state.nextId(taskName);
        String input = "{\"activityName\":" + ModuleUtils.toJson(StringUtils.fromString(activity)) + ",\"trigger\":"
                + ModuleUtils.toJson(StringUtils.fromString(trigger)) + ",\"arguments\":" + argsJson + ",\"error\":"
                + ModuleUtils.toJson(StringUtils.fromString(failure)) + "}";
        Map<String, Object> outcome;
        try {
            outcome = runHumanTask(taskId, taskName, input, definition, null);
        } catch (ChildWorkflowFailure e) {
            // A task workflow that fails, rather than times out, becomes a ReviewFailedError
            // naming the task and the activity.
            return ModuleUtils.createError("ReviewFailedError", null, failureMessage(e), null, "taskName", taskName,
                    "taskWorkflowId", taskId, "activityName", activity, "trigger", trigger);
        }
        // Checked before result is read, because a timed-out outcome carries no result.
        if (outcome.containsKey("timedOut")) {
            return ModuleUtils.createError("ReviewTimeoutError", "ReviewTimeoutDetail", "review of '" + activity
                    + "' timed out", null, "taskName", taskName, "taskWorkflowId", taskId, "activityName", activity,
                    "trigger", trigger, "timedOutAfter", outcome.get("timedOutAfter"), "timedOutAt",
                    outcome.get("timedOutAt"));
        }
        Object result = JsonUtils.parse((String) outcome.get("result"));
        // A bare result is taken as the action: the JSON text "approve" in quotes becomes {action:
        // "approve"}.
        BMap<BString, Object> decision = result instanceof BMap<?, ?> map ? (BMap<BString, Object>) map
                : (BMap<BString, Object>) JsonUtils.parse("{\"action\":" + ModuleUtils.toJson(result) + "}");
        Object action = decision.get(StringUtils.fromString("action"));
        Object feedback = decision.get(StringUtils.fromString("feedback"));
        // Recorded before the reject check, so lastReviewDecisionRecord also sees rejected
        // reviews; nil fields such as a missing feedback are left out.
        state.reviews.add(record(ReviewDecisionRecord.get(), "taskId", taskId, "taskName", taskName, "action",
                StringUtils.getStringValue(action), "feedback", feedback, "decidedBy", outcome.get("completedBy"),
                "decidedAt", outcome.get("completedAt"), "completedAs", outcome.get("completedAs")));
        if ("reject".equals(StringUtils.getStringValue(action))) {
            return ModuleUtils.createError("ReviewRejectedError", "ReviewRejectedDetail",
                    "The human reviewer rejected calling '" + activity + "'", null, "taskName", taskName,
                    "taskWorkflowId", taskId, "activityName", activity, "trigger", trigger, "feedback",
                    feedback instanceof BString ? feedback : null, "rejectedBy", outcome.get("completedBy"));
        }
        // Only proceed-with-input keeps value, so callers can test for value to learn that the
        // reviewer supplied input.
        if (!"proceed-with-input".equals(StringUtils.getStringValue(action))) {
            decision.remove(StringUtils.fromString("value"));
        }
        return decision;
    }

    private static Duration seconds(Object amount) {
        // Decimal seconds to whole milliseconds with the fraction dropped: 1.5 gives 1500 ms and
        // 0.0004 gives 0.
        return Duration.ofMillis(TypeChecker.anyToDecimal(amount).decimalValue()
                .multiply(BigDecimal.valueOf(1000)).longValue());
    }

    // ---- human tasks

    /**
     * Runs a human task inside the workflow and returns its result converted to T (or to the definition's
     * resultType), or a HumanTaskTimeoutError, HumanTaskRejectedError (a result {action: "reject"}) or
     * HumanTaskFailedError.
     */
    public static Object awaitHumanTask(BObject context, BString taskName, BMap<BString, Object> taskInput,
                                        BTypedesc T, Object stepId, BMap<BString, Object> definition) {
        WorkflowState state = state(context);
        String name = taskName.getValue();
        // A string stepId gives an id fixed by the step, e.g. "wf-7:collect", independent of call
        // order; without one the id comes from nextId.
        String taskId = stepId instanceof BString s ? state.workflowId + ":" + s.getValue() : state.nextId(name);
        Type resultType = T.getDescribingType();
        // A T of plain anydata lets the definition's resultType choose the result type instead.
        if (resultType == PredefinedTypes.TYPE_ANYDATA && get(definition, "resultType") instanceof BTypedesc t) {
            resultType = t.getDescribingType();
        }
        // With a taskInputType the input is converted first, so the task sees input of that shape;
        // a conversion error is thrown into the catch below.
        Object input = get(definition, "taskInputType") instanceof BTypedesc t
                ? ModuleUtils.convert(taskInput, t.getDescribingType()) : taskInput;
        Map<String, Object> outcome;
        try {
            if (input instanceof BError e) {
                throw e;
            }
            outcome = runHumanTask(taskId, name, ModuleUtils.toJson(input), definition, resultType);
        } catch (ChildWorkflowFailure | BError e) {
            // A failed task workflow and unfit input both end here as HumanTaskFailedError.
            return ModuleUtils.createError("HumanTaskFailedError", null, "human task '" + name + "' failed: "
                    + failureMessage(e), null, "taskName", name, "taskWorkflowId", taskId);
        }
        if (outcome.containsKey("timedOut")) {
            return ModuleUtils.createError("HumanTaskTimeoutError", "HumanTaskTimeoutDetail", "human task '" + name
                    + "' timed out", null, "taskName", name, "taskWorkflowId", taskId, "timedOutAfter",
                    outcome.get("timedOutAfter"), "timedOutAt", outcome.get("timedOutAt"));
        }
        // Recorded before the result is examined, so a rejected task still shows up in
        // lastHumanTaskCompletionRecord.
        state.completions.add(record(HumanTaskCompletion.get(), "taskId", taskId, "taskName", name, "completedBy",
                outcome.get("completedBy"), "completedAt", outcome.get("completedAt"), "identitySource",
                outcome.get("identitySource"), "completedAs", outcome.get("completedAs")));
        Object result = JsonUtils.parse((String) outcome.get("result"));
        // Only a map with action "reject" counts as a rejection; reason falls back to feedback and
        // then to "rejected", e.g. {action: "reject", feedback: "late"} gives reason "late".
        if (result instanceof BMap<?, ?> map && "reject".equals(StringUtils.getStringValue(get(map, "action")))) {
            Object reason = get(map, "reason") != null ? get(map, "reason") : get(map, "feedback");
            return ModuleUtils.createError("HumanTaskRejectedError", "HumanTaskRejectedDetail", "human task '" + name
                    + "' was rejected", null, "taskName", name, "taskWorkflowId", taskId, "reason",
                    reason != null ? StringUtils.getStringValue(reason) : "rejected", "details",
                    get(map, "details") instanceof BMap ? get(map, "details") : null, "rejectedBy",
                    outcome.get("completedBy"));
        }
        Object value = ModuleUtils.convert(result, resultType);
        // A result that does not fit the result type becomes HumanTaskFailedError carrying the
        // conversion message.
        return value instanceof BError e ? ModuleUtils.createError("HumanTaskFailedError", null, "result of human task '"
                + name + "' does not fit its result type: " + e.getErrorMessage(), null, "taskName", name,
                "taskWorkflowId", taskId) : value;
    }

    /**
     * Runs a human task as a child workflow of the built-in type with the id taskId and waits for its outcome:
     * completedBy, completedAt, identitySource, completedAs and the result's JSON text, or timedOut with
     * timedOutAfter and timedOutAt. The definition gives the audience, title, description and timeout.
     */
    public static Map<String, Object> runHumanTask(String taskId, String taskName, String inputJson,
                                                   BMap<?, ?> definition, Type resultType) {
        // Plain Java values in insertion order, so the spec can be serialized as the task
        // workflow's argument.
        Map<String, Object> spec = new LinkedHashMap<>();
        spec.put("taskName", taskName);
        spec.put("input", inputJson);
        for (String key : AUDIENCE_KEYS) {
            // Each audience key holds a list of strings or null; null means the definition did not
            // set it, which decide treats differently from an empty list.
            spec.put(key, ModuleUtils.strings(get(definition, key)));
        }
        spec.put("title", get(definition, "title") == null ? null : StringUtils.getStringValue(get(definition, "title")));
        spec.put("description", get(definition, "description") == null ? null
                : StringUtils.getStringValue(get(definition, "description")));
        // -1 when the definition has no timeout, which runHumanTaskWorkflow reads as waiting
        // without a limit.
        spec.put("timeoutMillis", ModuleUtils.durationMillis(get(definition, "timeout")));
        if (resultType != null) {
            // Stored before the child starts, keyed by the same id the child workflow gets.
            TASK_RESULT_TYPES.put(taskId, resultType);
        }
        // The child's workflow id is taskId, so the task is addressed by that id; the call blocks
        // until the child returns its outcome map.
        return Workflow.newUntypedChildWorkflowStub(HUMAN_TASK_TYPE,
                ChildWorkflowOptions.newBuilder().setWorkflowId(taskId).build()).execute(Map.class, spec);
    }

    /**
     * The built-in human task workflow: waits for the update "complete" ({result, userId, callerRoles}) from a
     * caller of the audience or an administrator, until the timeout if there is one.
     */
    @SuppressWarnings("unchecked")
    public static Object runHumanTaskWorkflow(EncodedValues args) {
        Map<String, Object> spec = args.get(0, Map.class);
        // A one-element array, so the anonymous handler can set the outcome that the await below
        // watches.
        Map<String, Object>[] outcome = new Map[1];
        Workflow.registerListener(new DynamicUpdateHandler() {
            @Override
            public void handleValidate(String name, EncodedValues values) {
                // Refuses, before acceptance, any update other than complete and any second
                // completion.
                if (!COMPLETE_UPDATE.equals(name) || outcome[0] != null) {
                    throw new IllegalStateException("human task '" + spec.get("taskName") + "' cannot take '" + name
                            + "': it is " + (outcome[0] != null ? "already completed" : "not an update of a task"));
                }
                // Runs decide here so that a caller outside the audience is refused before the
                // update is accepted.
                decide(spec, values.get(0, Map.class));
            }

            @Override
            public Object handleExecute(String name, EncodedValues values) {
                Map<String, Object> request = values.get(0, Map.class);
                // decide runs again to build the receipt, whose completedAt is the current
                // workflow time.
                Map<String, Object> receipt = decide(spec, request);
                outcome[0] = new LinkedHashMap<>(receipt);
                // The outcome is the receipt plus the submitted result; only the receipt goes back
                // to the caller of the update.
                outcome[0].put("result", request.get("result"));
                return receipt;
            }
        });
        // Read as Number because the value went through serialization and may come back as an
        // Integer or a Long.
        long timeout = ((Number) spec.get("timeoutMillis")).longValue();
        if (timeout < 0) {
            // A negative timeout, the -1 meaning none, waits without a limit.
            Workflow.await(() -> outcome[0] != null);
        } else if (!Workflow.await(Duration.ofMillis(timeout), () -> outcome[0] != null)) {
            Map<String, Object> timedOut = new LinkedHashMap<>();
            timedOut.put("timedOut", true);
            // Duration text is ISO-8601, e.g. 90000 ms gives "PT1M30S"; timedOutAt is the workflow
            // time when the wait ended.
            timedOut.put("timedOutAfter", Duration.ofMillis(timeout).toString());
            timedOut.put("timedOutAt", Instant.ofEpochMilli(Workflow.currentTimeMillis()).toString());
            return timedOut;
        }
        // The outcome map becomes this workflow's result, which runHumanTask returns to the
        // parent.
        return outcome[0];
    }

    /**
     * Checks the caller: the audience (by user id or role, unless excluded; anyone when the task names neither
     * users nor roles), else an administrator. Returns the receipt, or throws for a refused caller.
     */
    private static Map<String, Object> decide(Map<String, Object> spec, Map<String, Object> request) {
        String user = (String) request.get("userId");
        List<String> roles = names(request, "callerRoles");
        // A user id matches only when the task lists it under users; an empty or missing users
        // list matches nobody.
        boolean byUser = user != null && names(spec, "users").contains(user);
        boolean byRole = roles.stream().anyMatch(names(spec, "userRoles")::contains);
        // Open only when neither users nor userRoles was set; an empty list is not null, so a task
        // with users [] and no roles is not open.
        boolean open = spec.get("users") == null && spec.get("userRoles") == null;
        // Exclusion by user id or by any excluded role blocks only the audience route, so an
        // excluded caller can still complete as an administrator.
        boolean excluded = user != null && names(spec, "excludedUsers").contains(user)
                || roles.stream().anyMatch(names(spec, "excludedRoles")::contains);
        String completedAs;
        String source;
        if (!excluded && (byUser || byRole || open)) {
            completedAs = AUDIENCE.value.getValue();
            // The identity source is what admitted the caller: in an open task a caller with user
            // id "u1" and no matching role gives "userId", one with only roles gives
            // "callerRoles", one with neither gives null.
            source = byUser || (!byRole && user != null) ? "userId" : byRole || !roles.isEmpty() ? "callerRoles" : null;
        } else if (user != null && names(spec, "administratorUsers").contains(user)) {
            completedAs = ADMINISTRATOR.value.getValue();
            source = "userId";
        } else if (roles.stream().anyMatch(names(spec, "administratorRoles")::contains)) {
            completedAs = ADMINISTRATOR.value.getValue();
            source = "callerRoles";
        } else {
            // Thrown from handleValidate, this refuses the update before it is accepted.
            throw new IllegalArgumentException("the caller is not allowed to complete human task '"
                    + spec.get("taskName") + "'");
        }
        Map<String, Object> receipt = new LinkedHashMap<>();
        receipt.put("taskId", Workflow.getInfo().getWorkflowId());
        receipt.put("taskName", spec.get("taskName"));
        // completedBy is the caller's user id and stays null for a caller known only by roles.
        receipt.put("completedBy", user);
        receipt.put("completedAt", Instant.ofEpochMilli(Workflow.currentTimeMillis()).toString());
        receipt.put("identitySource", source);
        receipt.put("completedAs", completedAs);
        return receipt;
    }

    @SuppressWarnings("unchecked")
    private static List<String> names(Map<String, Object> spec, String key) {
        // A missing or null entry reads as an empty list, so it matches nothing.
        return spec.get(key) == null ? List.of() : (List<String>) spec.get(key);
    }

    private static BMap<BString, Object> record(Type type, Object... keyValues) {
        List<BMapInitialValueEntry> entries = new ArrayList<>();
        // Built through ModuleUtils.map, so nil fields are left out and Java strings become
        // Ballerina strings before the record is made.
        ModuleUtils.map(keyValues).forEach((k, v) -> entries.add(new MappingInitialValueEntry.KeyValueEntry(k, v)));
        return ValueCreator.createRecordValue(type, entries.toArray(new BMapInitialValueEntry[0]));
    }

    /**
     * The message of the outermost application failure (the Ballerina error message) in the causes, else the
     * first line of the innermost cause's message.
     */
    public static String failureMessage(Throwable failure) {
        String message = failure.getMessage();
        // An ActivityFailure whose cause is an ApplicationFailure gives that failure's original
        // message; a chain with neither an application failure nor a BError gives the first line
        // of the innermost message present.
        for (Throwable t = failure; t != null; t = t.getCause()) {
            if (t instanceof ApplicationFailure a) {
                return a.getOriginalMessage();
            }
            if (t instanceof BError e) {
                return e.getErrorMessage().getValue();
            }
            message = t.getMessage() != null ? t.getMessage().lines().findFirst().orElse("") : message;
        }
        return message;
    }

    // ---- child workflows

    public static Object runChildWorkflow(BObject context, BFunctionPointer child, Object input, Object stepId) {
        WorkflowState state = state(context);
        String type = registerProcess(child);
        // Same id rule as awaitHumanTask: a string stepId gives the workflow id, a colon and the
        // stepId, otherwise nextId with the type name.
        String id = stepId instanceof BString s ? state.workflowId + ":" + s.getValue() : state.nextId(type);
        return startChild(state, type, id, ModuleUtils.toJson(input), "child workflow '" + id + "'");
    }

    /**
     * Starts a child workflow of the type with the id and input; returns the id, or an error naming what did
     * not start.
     */
    public static Object startChild(WorkflowState state, String type, String id, String inputJson, String what) {
        ChildWorkflowStub stub = Workflow.newUntypedChildWorkflowStub(type,
                ChildWorkflowOptions.newBuilder().setWorkflowId(id).build());
        Promise<String> result = stub.executeAsync(String.class, inputJson);
        try {
            // Waits only until the child has started, so a start failure is reported here while
            // the result is left to the promise.
            stub.getExecution().get();
        } catch (ChildWorkflowFailure e) {
            return ModuleUtils.error(what + " did not start: " + failureMessage(e));
        }
        state.children.put(id, result);
        return StringUtils.fromString(id);
    }

    public static Object waitForChildWorkflow(BObject context, BString childId, BTypedesc T) {
        // Only ids stored by startChild in this instance are found; any other id gets an error.
        Promise<String> result = state(context).children.get(childId.getValue());
        if (result == null) {
            return ModuleUtils.error("no child workflow '" + childId.getValue() + "' was started by this workflow");
        }
        try {
            // Blocks until the child finishes, then converts its JSON result to T.
            return ModuleUtils.fromJson(result.get(), T.getDescribingType());
        } catch (ChildWorkflowFailure e) {
            return ModuleUtils.error("child workflow '" + childId.getValue() + "' failed: " + failureMessage(e));
        }
    }

    public static Object getChildWorkflowResult(BObject context, BString childId, BTypedesc T) {
        Promise<String> result = state(context).children.get(childId.getValue());
        // A known child still running gives WorkflowInProgressError; a finished or unknown one is
        // left to waitForChildWorkflow.
        if (result != null && !result.isCompleted()) {
            return ModuleUtils.createError("WorkflowInProgressError", null, "child workflow '" + childId.getValue()
                    + "' is still running", null, "instanceId", childId);
        }
        return waitForChildWorkflow(context, childId, T);
    }

    public static Object callWorkflow(BObject context, BFunctionPointer child, Object input, BTypedesc T,
                                      Object stepId) {
        Object id = runChildWorkflow(context, child, input, stepId);
        // A start error is returned unchanged; a started child is waited on at once.
        return id instanceof BString childId ? waitForChildWorkflow(context, childId, T) : id;
    }

    public static Object sendDataToChildWorkflow(BObject context, BString childId, BString dataName, Object data) {
        try {
            // The signal name is dataName, which the target's runProcess listener matches against
            // its events record fields; the data travels as JSON text, and any workflow id may be
            // addressed.
            Workflow.newUntypedExternalWorkflowStub(childId.getValue()).signal(dataName.getValue(),
                    ModuleUtils.toJson(data));
            return null;
        } catch (SignalExternalWorkflowException | ApplicationFailure e) {
            // A signal that cannot be delivered is reported as InstanceNotFoundError carrying the
            // id.
            return ModuleUtils.createError("InstanceNotFoundError", "InstanceNotFoundDetail", "no workflow instance '"
                    + childId.getValue() + "'", null, "instanceId", childId);
        }
    }
}
