/*
 * Starts workflow instances on the Temporal client that WorkflowWorkerNative owns, then signals,
 * queries and describes them, waits for their results and completes human tasks through an update,
 * turning every outcome into a Ballerina value or error. Each entry point reaches an instance
 * through stub(), and stub() goes through client(), which throws until the worker has published
 * its client and task queue, so the runtime must be started first. Failures pass through failed(),
 * which gives InstanceNotFoundError when a not-found appears anywhere in the cause chain. start()
 * and result() call getStatus() to fill the status field of the errors they build.
 */
package io.ballerina.lib.workflow.runtime.nativeimpl;

import ballerina.workflow.runtime.constants.array_types.PendingAgentEventArrayTypes;

import io.ballerina.lib.workflow.ModuleUtils;
import io.ballerina.lib.workflow.context.WorkflowContextNative;
import io.ballerina.lib.workflow.worker.WorkflowWorkerNative;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BFunctionPointer;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.api.values.BTypedesc;
import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.runtime.internal.values.MapValue;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.temporal.api.enums.v1.WorkflowIdConflictPolicy;
import io.temporal.api.enums.v1.WorkflowIdReusePolicy;
import io.temporal.client.WorkflowExecutionAlreadyStarted;
import io.temporal.client.WorkflowFailedException;
import io.temporal.client.WorkflowNotFoundException;
import io.temporal.client.WorkflowOptions;
import io.temporal.client.WorkflowStub;
import io.temporal.client.WorkflowUpdateException;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The client side: starting instances, sending them data, reading their status and results, completing human
 * tasks. Instance ids are Temporal workflow ids; payloads are JSON text.
 */
public final class WorkflowNative {

    /** The query an agent workflow answers with the JSON array of its pending events ({token, eventName}). */
    public static final String PENDING_AGENT_EVENTS_QUERY = "pendingAgentEvents";

    private WorkflowNative() {
    }

    /**
     * Registering the process gives its workflow type. The id is the type name, a dash and a
     * random UUID, so repeated runs do not collide, and no id policies are passed, so Temporal's
     * defaults apply.
     */
    public static Object run(BalEnvironment env, BFunctionPointer process, Object input) {
        String type = WorkflowContextNative.registerProcess(process);
        return start(type, type + "-" + UUID.randomUUID(), ModuleUtils.toJson(input), null, null);
    }

    /**
     * The caller's id is used as given, so what a second start with the same id does depends on
     * ifRunning and ifClosed; a null for either leaves Temporal's default in place.
     */
    public static Object runWithId(BalEnvironment env, BFunctionPointer process, BString instanceId, Object input,
                                   BString ifRunning, BString ifClosed) {
        return start(WorkflowContextNative.registerProcess(process), instanceId.getValue(), ModuleUtils.toJson(input),
                ifRunning, ifClosed);
    }

    /**
     * Starts an instance of the workflow type with the id and input; ifRunning (FAIL, USE_EXISTING) and ifClosed
     * (ALLOW_DUPLICATE, ALLOW_DUPLICATE_FAILED_ONLY, REJECT_DUPLICATE) are Temporal's policies of those names.
     * Returns the id, an InstanceAlreadyExistsError, or an error.
     */
    static Object start(String type, String id, String inputJson, BString ifRunning, BString ifClosed) {
        try {
            WorkflowOptions.Builder options = WorkflowOptions.newBuilder().setWorkflowId(id)
                    .setTaskQueue(WorkflowWorkerNative.taskQueue);
            if (ifRunning != null) {
                // The policy constant is built by prefixing, so "USE_EXISTING" becomes
                // WORKFLOW_ID_CONFLICT_POLICY_USE_EXISTING. A name with no such constant makes
                // valueOf throw IllegalArgumentException, which the RuntimeException catch turns
                // into a plain error.
                options.setWorkflowIdConflictPolicy(WorkflowIdConflictPolicy.valueOf(
                        "WORKFLOW_ID_CONFLICT_POLICY_" + ifRunning.getValue()));
            }
            if (ifClosed != null) {
                options.setWorkflowIdReusePolicy(WorkflowIdReusePolicy.valueOf(
                        "WORKFLOW_ID_REUSE_POLICY_" + ifClosed.getValue()));
            }
            // The input JSON is the single workflow argument. This call returns once the server
            // accepts the start and does not wait for the workflow to run.
            client().newUntypedWorkflowStub(type, options.build()).start(inputJson);
            return StringUtils.fromString(id);
        } catch (WorkflowExecutionAlreadyStarted e) {
            // The status is looked up only to fill the error detail; when that lookup itself fails
            // and returns an error, the detail falls back to COMPLETED.
            Object status = getStatus(null, StringUtils.fromString(id));
            return ModuleUtils.createError("InstanceAlreadyExistsError", "InstanceAlreadyExistsDetail",
                    "instance '" + id + "' already exists", null, "instanceId", id, "status",
                    status instanceof BString ? status : "COMPLETED");
        } catch (RuntimeException e) {
            return failed(id, e);
        }
    }

    public static Object sendData(BalEnvironment env, BFunctionPointer process, BString instanceId, BString dataName,
                                  Object data) {
        // The process is registered first so that its events are known to hasEvent; an unknown
        // data name is then rejected here without contacting the server.
        WorkflowContextNative.registerProcess(process);
        if (!WorkflowContextNative.hasEvent(process, dataName.getValue())) {
            return ModuleUtils.error("'" + ModuleUtils.typeNameOf(process) + "' has no event named '"
                    + dataName.getValue() + "'");
        }
        try {
            // The data is sent as a signal named after the event, with its JSON text as the
            // payload; null means the signal was delivered.
            stub(instanceId).signal(dataName.getValue(), ModuleUtils.toJson(data));
            return null;
        } catch (RuntimeException e) {
            return failed(instanceId.getValue(), e);
        }
    }

    public static Object getPendingAgentEvents(BalEnvironment env, BString agentId) {
        try {
            // The query answer is JSON text converted into the PendingAgentEvent array type; an
            // instance that does not exist gives InstanceNotFoundError through failed().
            return ModuleUtils.fromJson(stub(agentId).query(PENDING_AGENT_EVENTS_QUERY, String.class),
                    PendingAgentEventArrayTypes.arrayType);
        } catch (RuntimeException e) {
            return failed(agentId.getValue(), e);
        }
    }

    public static Object getResult(BalEnvironment env, BString instanceId, BTypedesc T) {
        // getResult does not block on a running instance. A failed status lookup is returned as
        // is, RUNNING gives WorkflowInProgressError, and any other status reads the stored outcome
        // with no timeout.
        Object status = getStatus(env, instanceId);
        if (!(status instanceof BString s)) {
            return status;
        }
        return s.getValue().equals("RUNNING") ? inProgress(instanceId.getValue())
                : waitForResult(env, instanceId, T, null);
    }

    /**
     * Waits for the result (no longer than the timeout, a workflow:Duration, when given): the result converted
     * to T, a WorkflowInProgressError when the timeout passes, an InstanceFailedError when it did not complete.
     */
    public static Object waitForResult(BalEnvironment env, BString instanceId, BTypedesc T, Object timeout) {
        long millis = ModuleUtils.durationMillis(timeout);
        // A negative duration maps to Long.MAX_VALUE, which result() treats as the sign to wait
        // with no bound.
        return result(instanceId.getValue(), millis < 0 ? Long.MAX_VALUE : millis, T.getDescribingType());
    }

    static Object result(String id, long millis, Type type) {
        WorkflowStub stub = stub(StringUtils.fromString(id));
        try {
            // Long.MAX_VALUE selects the unbounded getResult. Any other value is a limit: 5000
            // waits at most five seconds, after which TimeoutException becomes
            // WorkflowInProgressError.
            String json = millis == Long.MAX_VALUE ? stub.getResult(String.class)
                    : stub.getResult(millis, TimeUnit.MILLISECONDS, String.class);
            return ModuleUtils.fromJson(json, type);
        } catch (TimeoutException e) {
            return inProgress(id);
        } catch (WorkflowFailedException e) {
            // The status field carries the real terminal status, such as TERMINATED or TIMED_OUT,
            // and falls back to FAILED when the lookup returns an error.
            Object status = getStatus(null, StringUtils.fromString(id));
            return ModuleUtils.createError("InstanceFailedError", "InstanceFailedDetail", "instance '" + id
                    + "' did not complete: " + WorkflowContextNative.failureMessage(e.getCause()), null,
                    "instanceId", id, "status", status instanceof BString ? status : "FAILED");
        } catch (RuntimeException e) {
            return failed(id, e);
        }
    }

    public static Object getStatus(BalEnvironment env, BString instanceId) {
        try {
            // The enum name loses its prefix, so WORKFLOW_EXECUTION_STATUS_TIMED_OUT becomes
            // TIMED_OUT. CONTINUED_AS_NEW is reported as COMPLETED, which is why callers only ever
            // see RUNNING or a terminal name.
            String status = stub(instanceId).describe().getStatus().name().replace("WORKFLOW_EXECUTION_STATUS_", "");
            return StringUtils.fromString(status.equals("CONTINUED_AS_NEW") ? "COMPLETED" : status);
        } catch (RuntimeException e) {
            return failed(instanceId.getValue(), e);
        }
    }

    public static Object getWorkflowResult(BString workflowId, long timeoutSeconds) {
        // Whole seconds become milliseconds, for example 30 becomes 30000. TimeUnit.toMillis
        // saturates at Long.MAX_VALUE on overflow, so a huge timeout means waiting with no bound.
        // The result is converted to anydata rather than to a caller type.
        return result(workflowId.getValue(), TimeUnit.SECONDS.toMillis(timeoutSeconds), PredefinedTypes.TYPE_ANYDATA);
    }

    /**
     * Completes a human task as the caller (userId, callerRoles) with the result; returns the receipt, or an
     * error when the task is unknown, already completed, the caller not allowed or the result of the wrong type.
     */
    public static Object completeHumanTask(BString taskWorkflowId, Object result, Object callerRoles, Object userId) {
        // The result type is known only for task ids in TASK_RESULT_TYPES; for any other id this
        // check is skipped and the task workflow receives the result unchecked.
        Type type = WorkflowContextNative.TASK_RESULT_TYPES.get(taskWorkflowId.getValue());
        if (type != null && ModuleUtils.convert(result, type) instanceof BError e) {
            return ModuleUtils.error("the result does not fit human task '" + taskWorkflowId.getValue() + "': "
                    + e.getErrorMessage().getValue());
        }
        // The insertion-ordered map is the single update argument; userId stays null when the
        // caller gives none.
        Map<String, Object> request = new LinkedHashMap<>();
        request.put("result", ModuleUtils.toJson(result));
        request.put("userId", userId == null ? null : StringUtils.getStringValue(userId));
        request.put("callerRoles", ModuleUtils.strings(callerRoles));
        // Checking the status before the update gives a task that has ended a clear error such as
        // "it is COMPLETED". Any non-error value from getStatus is a BString, which is what the
        // cast relies on.
        Object status = getStatus(null, taskWorkflowId);
        if (status instanceof BError || !((BString) status).getValue().equals("RUNNING")) {
            return status instanceof BError ? status : ModuleUtils.error("human task '" + taskWorkflowId.getValue()
                    + "' is not open: it is " + status);
        }
        try {
            // update() retries while the task workflow has not yet registered its update handler.
            Map<?, ?> receipt = update(stub(taskWorkflowId), WorkflowContextNative.COMPLETE_UPDATE, Map.class,
                    request);
            MapValue<BString, Object> value = ModuleUtils.map();
            // Receipt keys are cast to String, and each non-null value becomes its toString text,
            // so a number in the receipt arrives in Ballerina as a string.
            receipt.forEach((k, v) -> value.put(StringUtils.fromString((String) k),
                    v == null ? null : StringUtils.fromString(v.toString())));
            return value;
        } catch (RuntimeException e) {
            return failed(taskWorkflowId.getValue(), e);
        }
    }

    static io.temporal.client.WorkflowClient client() {
        // The client is set by WorkflowWorkerNative's start and cleared by stopSingletonWorker.
        // Outside that window every call fails with this message, which the callers' catch blocks
        // return as a plain error.
        if (WorkflowWorkerNative.client == null) {
            throw new IllegalStateException("the workflow runtime is not started");
        }
        return WorkflowWorkerNative.client;
    }

    static WorkflowStub stub(BString id) {
        // The stub names the instance by workflow id only, with no run id.
        return client().newUntypedWorkflowStub(id.getValue());
    }

    /**
     * Sends an update and waits for its result. An instance takes updates once its first workflow task has run
     * and registered its handlers, so an update that comes sooner is sent again.
     */
    static <R> R update(WorkflowStub stub, String name, Class<R> resultClass, Object... args) {
        // After the first try there are at most 50 retries, 100 ms apart, so about five seconds in
        // all. Any other update failure, or a 51st "Unknown update name", is rethrown unchanged.
        for (int attempt = 0; ; attempt++) {
            try {
                return stub.update(name, resultClass, args);
            } catch (WorkflowUpdateException e) {
                if (attempt >= 50 || !String.valueOf(WorkflowContextNative.failureMessage(e))
                        .startsWith("Unknown update name")) {
                    throw e;
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException interrupted) {
                    // The interrupt flag is restored so the caller can still see it, and the last
                    // update failure is thrown instead of retrying.
                    Thread.currentThread().interrupt();
                    throw e;
                }
            }
        }
    }

    /**
     * This error has no detail type argument; its only field is instanceId.
     */
    static BError inProgress(String id) {
        return ModuleUtils.createError("WorkflowInProgressError", null, "instance '" + id + "' is still running",
                null, "instanceId", id);
    }

    /**
     * An InstanceNotFoundError when the server does not know the instance, else an error with the message.
     */
    static BError failed(String id, Throwable failure) {
        // The whole cause chain is walked, so a WorkflowNotFoundException or a gRPC NOT_FOUND
        // nested under another exception still gives InstanceNotFoundError. Anything else becomes
        // an error carrying the failureMessage of the outermost failure.
        for (Throwable t = failure; t != null; t = t.getCause()) {
            if (t instanceof WorkflowNotFoundException || (t instanceof StatusRuntimeException s
                    && s.getStatus().getCode() == Status.Code.NOT_FOUND)) {
                return ModuleUtils.createError("InstanceNotFoundError", "InstanceNotFoundDetail", "no instance '" + id
                        + "'", null, "instanceId", id);
            }
        }
        return ModuleUtils.error(WorkflowContextNative.failureMessage(failure));
    }
}
