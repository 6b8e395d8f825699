/*
 * Exposes workflow operations to Ballerina code: starting workflows, sending data, reading results
 * and status, completing human tasks and stopping the worker. Tracing entry points (run,
 * runWithId, sendData, getWorkflowResult, completeHumanTask) open a span and call the matching
 * *Native method. They then record the outcome on the span and close it before returning.
 * getPendingAgentEvents, getResult, waitForResult, getStatus and stopWorkflowRuntime call the
 * native layer directly with no span. Each native-calling method wraps plain Java results as
 * handles, casts them to the declared union and turns thrown throwables into Ballerina errors. The
 * $-prefixed methods supply default values for optional parameters.
 */
package ballerina.workflow._1;

import ballerina.workflow.constants.strings.AllowDuplicatePolicy;
import ballerina.workflow.constants.strings.CompleteStatus;
import ballerina.workflow.constants.strings.FailStatus;
import ballerina.workflow.constants.strings.FailStatus2;
import ballerina.workflow.constants.union_types.AnydataMapOrErrorUnion;
import ballerina.workflow.constants.union_types.AnydataOrErrorType;
import ballerina.workflow.constants.union_types.ArrayOrErrorUnion;
import ballerina.workflow.constants.union_types.OptionalErrorUnion;
import ballerina.workflow.constants.union_types.StringOrErrorUnion;
import ballerina.workflow.constants.union_types.WorkflowErrorUnion;
import ballerina.workflow.constants.union_types.WorkflowStatusUnion;
import ballerina.workflow_0046observe._1.identifiers.global_vars.$StartWorkflowSpan_StartWorkflowSpan_close_err;
import ballerina.workflow_0046observe._1.identifiers.global_vars.$TaskDecisionSpan_TaskDecisionSpan_addDecider_identitySource;
import ballerina.workflow_0046observe._1.identifiers.global_vars.$TaskDecisionSpan_TaskDecisionSpan_close_err;
import ballerina.workflow_0046observe._1.observe;
import ballerina.workflow_0046observe._1.spans;

import io.ballerina.lib.workflow.runtime.nativeimpl.WorkflowNative;
import io.ballerina.lib.workflow.worker.WorkflowWorkerNative;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BFunctionPointer;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.api.values.BTypedesc;
import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.utils.ErrorUtils;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.SimpleValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.util.LinkedHashSet;
import java.util.Set;

public class functions_2 {

    /**
     * Starts a workflow under a start-workflow span named after the process function's type name
     * and returns the native result unchanged. The caller gets the same instance-id string or
     * error that the span saw.
     */
    public static Object run(Strand strand, FPValue processFunction, Object workflowInput) {
        BObject span = spans.createStartWorkflowSpan(
            strand, observe.workflowTypeNameOf(strand, processFunction));
        // The span is created before this call, so its timing covers the native start of the
        // workflow.
        Object result = runNative(strand, processFunction, workflowInput);
        if (result instanceof BError) {
            ErrorValue runErr = (ErrorValue) result;
            span.call(strand, "close", new Object[]{runErr});
        } else {
            BString instanceId = (BString) result;
            span.call(
                strand, "addInstanceId", new Object[]{instanceId});
            // On success the close argument comes from the global function pointer tied to close's
            // err parameter, not from the result. The span therefore ends without an error even
            // though an instance id was recorded.
            Object closeError = $StartWorkflowSpan_StartWorkflowSpan_close_err.v.function.apply(new Object[]{strand});
            span.call(strand, "close", new Object[]{closeError});
        }
        return result;
    }

    /**
     * Calls WorkflowNative.run with an environment bound to the current strand and module. The
     * environment lets the native side work with the function pointer and input on the caller's
     * strand.
     */
    public static Object runNative(Strand strand, FPValue processFunction, Object workflowInput) {
        try {
                Object result = WorkflowNative.run(new BalEnvironment(strand, $_init.$currentModule, "runNative", new Parameter[]{}), (BFunctionPointer) processFunction, workflowInput);
                // Plain Java objects coming back from the native call are wrapped as handles
                Object instanceId_init = (result instanceof BError || result instanceof Number || result instanceof Boolean || result instanceof SimpleValue || result instanceof BRefValue) ? result : new HandleValue(result);
            // checkCast throws if the value is not a string or error. That thrown ErrorValue falls
            // into the first catch below and propagates unchanged.
            return TypeChecker.checkCast(instanceId_init, StringOrErrorUnion.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * Works like run but uses a caller-supplied workflow id plus two policies. ifRunning decides
     * what happens when a running workflow already has that id, and ifClosed covers a closed one.
     * By default these are FAIL and ALLOW_DUPLICATE.
     */
    public static Object runWithId(Strand strand, FPValue processFunction, BString workflowId, Object workflowInput, Object ifRunning, Object ifClosed) {
        BObject span = spans.createStartWorkflowSpan(
            strand, observe.workflowTypeNameOf(strand, processFunction));
        // ifRunning and ifClosed arrive as Object and must be strings here. This cast sits outside
        // the native method's try block, so a non-string fails before any native call.
        Object result = runWithIdNative(strand, processFunction, workflowId, workflowInput, (BString) ifRunning, (BString) ifClosed);
        if (result instanceof BError) {
            ErrorValue runErr = (ErrorValue) result;
            span.call(strand, "close", new Object[]{runErr});
        } else {
            BString instanceId = (BString) result;
            span.call(
                strand, "addInstanceId", new Object[]{instanceId});
            Object closeError = $StartWorkflowSpan_StartWorkflowSpan_close_err.v.function.apply(new Object[]{strand});
            span.call(strand, "close", new Object[]{closeError});
        }
        return result;
    }

    /**
     * Same wrapping and error conversion as runNative, with the id and both policy strings
     * forwarded to WorkflowNative.runWithId.
     */
    public static Object runWithIdNative(Strand strand, FPValue processFunction, BString workflowId, Object workflowInput, BString ifRunning, BString ifClosed) {
        try {
                Object result = WorkflowNative.runWithId(new BalEnvironment(strand, $_init.$currentModule, "runWithIdNative", new Parameter[]{}), (BFunctionPointer) processFunction, workflowId, workflowInput, ifRunning, ifClosed);
                Object instanceId_init = (result instanceof BError || result instanceof Number || result instanceof Boolean || result instanceof SimpleValue || result instanceof BRefValue) ? result : new HandleValue(result);
            return TypeChecker.checkCast(instanceId_init, StringOrErrorUnion.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * Sends named data to the workflow with the given id under a span keyed by that id and the
     * data name. Whatever the native call returns goes straight to the span's close.
     */
    public static Object sendData(Strand strand, FPValue workflow, BString workflowId, BString dataName, Object data) {
        BObject span = spans.createSendDataSpan(
            strand, workflowId, dataName);
        Object result = sendDataNative(strand, workflow, workflowId, dataName, data);
        // The span is closed with the error, or with nil on success
        span.call(strand, "close", new Object[]{result});
        return result;
    }

    /**
     * null is listed among the pass-through cases so that nil, the success value of the
     * optional-error union, is not wrapped as a handle.
     */
    public static Object sendDataNative(Strand strand, FPValue workflow, BString workflowId, BString dataName, Object data) {
        try {
                Object result = WorkflowNative.sendData(new BalEnvironment(strand, $_init.$currentModule, "sendDataNative", new Parameter[]{}), (BFunctionPointer) workflow, workflowId, dataName, data);
                Object result_init = (result instanceof BError || result instanceof Number || result instanceof Boolean || result instanceof SimpleValue || result == null || result instanceof BRefValue) ? result : new HandleValue(result);
            return TypeChecker.checkCast(result_init, OptionalErrorUnion.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * Reads pending agent events for a workflow with no span. The native result must be an array
     * or an error, or the cast throws.
     */
    public static Object getPendingAgentEvents(Strand strand, BString workflowId) {
        try {
                Object result = WorkflowNative.getPendingAgentEvents(new BalEnvironment(strand, $_init.$currentModule, "getPendingAgentEvents", new Parameter[]{}), workflowId);
                Object result_init = (result instanceof BError || result instanceof Number || result instanceof Boolean || result instanceof SimpleValue || result instanceof BRefValue) ? result : new HandleValue(result);
            return TypeChecker.checkCast(result_init, ArrayOrErrorUnion.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * The typedesc t is forwarded to the native side so the stored result can be returned as the
     * requested type; its default is anydata. null passes through, so a nil result is allowed by
     * the cast.
     */
    public static Object getResult(Strand strand, BString workflowId, TypedescValue t) {
        try {
                Object result = WorkflowNative.getResult(new BalEnvironment(strand, $_init.$currentModule, "getResult", new Parameter[]{}), workflowId, (BTypedesc) t);
                Object result_init = (result instanceof BError || result instanceof Number || result instanceof Boolean || result instanceof SimpleValue || result == null || result instanceof BRefValue) ? result : new HandleValue(result);
            return TypeChecker.checkCast(result_init, WorkflowErrorUnion.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * Like getResult but waits for the workflow to finish. The timeout, nil by default, is handed
     * to the native call unchanged.
     */
    public static Object waitForResult(Strand strand, BString workflowId, TypedescValue t, Object timeout) {
        try {
                Object result = WorkflowNative.waitForResult(new BalEnvironment(strand, $_init.$currentModule, "waitForResult", new Parameter[]{}), workflowId, (BTypedesc) t, timeout);
                Object result_init = (result instanceof BError || result instanceof Number || result instanceof Boolean || result instanceof SimpleValue || result == null || result instanceof BRefValue) ? result : new HandleValue(result);
            return TypeChecker.checkCast(result_init, WorkflowErrorUnion.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * Returns the workflow's status. The cast requires a value of the workflow-status union or an
     * error.
     */
    public static Object getStatus(Strand strand, BString workflowId) {
        try {
                Object result = WorkflowNative.getStatus(new BalEnvironment(strand, $_init.$currentModule, "getStatus", new Parameter[]{}), workflowId);
                Object result_init = (result instanceof BError || result instanceof Number || result instanceof Boolean || result instanceof SimpleValue || result instanceof BRefValue) ? result : new HandleValue(result);
            return TypeChecker.checkCast(result_init, WorkflowStatusUnion.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * Fetches a workflow's result under a span opened for that workflow id. The caller gets the
     * native result unchanged.
     */
    public static Object getWorkflowResult(Strand strand, BString workflowId, long timeoutSeconds) {
        BObject span = spans.createGetWorkflowResultSpan(
            strand, workflowId);
        Object result = getWorkflowResultNative(strand, workflowId, timeoutSeconds);
        // Only an error is passed to close; any non-error result, including a returned value,
        // closes the span with nil. The result content is not recorded on the span.
        ErrorValue maybeErrValue;
        if (!(result instanceof BError)) {
            maybeErrValue = null;
        } else {
            maybeErrValue = (ErrorValue) result;
        }
        span.call(strand, "close", new Object[]{maybeErrValue});
        return result;
    }

    /**
     * Unlike the other native calls, this one passes no BalEnvironment, only the id and the
     * timeout in seconds (30 by default).
     */
    public static Object getWorkflowResultNative(Strand strand, BString workflowId, long timeoutSeconds) {
        try {
                Object result = WorkflowNative.getWorkflowResult(workflowId, timeoutSeconds);
                Object result_init = (result instanceof BError || result instanceof Number || result instanceof Boolean || result instanceof SimpleValue || result == null || result instanceof BRefValue) ? result : new HandleValue(result);
                return TypeChecker.checkCast(result_init, AnydataOrErrorType.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * Submits a completion decision for a human task and returns nil or an error. Status is fixed
     * to the complete value, and the task decision span records the decider, roles and submitted
     * content before the native call. On success the receipt map is added to the span as task
     * details and is not returned to the caller.
     */
    public static Object completeHumanTask(Strand strand, BString workflowId, Object result, Object callerRoles, Object userId) {
        BString status = CompleteStatus.s;
        // Finite type holding the two possible task decisions
        Set<Object> decisions = new LinkedHashSet<>();
        decisions.add(CompleteStatus.s);
        decisions.add(FailStatus2.s);
        BObject span = spans.createHumanTaskDecisionSpan(
            strand, workflowId, TypeChecker.checkCast(status, new BFiniteType("", "", decisions, 6)));
        // The identity source is derived from userId and callerRoles through a global function
        // pointer, and both may be nil by default. It is computed before addDecider because
        // addDecider takes it as its third argument.
        Object identitySource = $TaskDecisionSpan_TaskDecisionSpan_addDecider_identitySource.v.function.apply(
            new Object[]{strand, userId, callerRoles});
        span.call(strand, "addDecider",
            new Object[]{userId, callerRoles, identitySource});
        span.call(
            strand, "addContent", new Object[]{result});
        new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANYDATA, false));
        // The native call is made only after the decider and content are on the span, so the span
        // holds them even if the call fails.
        Object receipt = completeHumanTaskNative(strand, workflowId, result, callerRoles, userId);
        ErrorValue returnValue;
        if (!(receipt instanceof BError)) {
            // This cast relies on completeHumanTaskNative having already checked the receipt as an
            // anydata map or error.
            MapValueImpl taskDetails = (MapValueImpl) receipt;
            span.call(
                strand, "addTaskDetails", new Object[]{taskDetails});
            Object closeError = $TaskDecisionSpan_TaskDecisionSpan_close_err.v.function.apply(new Object[]{strand});
            span.call(strand, "close", new Object[]{closeError});
            // null here is Ballerina nil, the success value of this method.
            returnValue = null;
        } else {
            ErrorValue receiptError = (ErrorValue) receipt;
            span.call(strand, "close", new Object[]{receiptError});
            // The same error that closed the span is returned, so tracing and the caller see one
            // error value.
            returnValue = (ErrorValue) receipt;
        }
        return returnValue;
    }

    /**
     * Calls the native completion without an environment. It wraps plain Java receipts as handles
     * and requires an anydata map or error.
     */
    public static Object completeHumanTaskNative(Strand strand, BString workflowId, Object result, Object callerRoles, Object userId) {
        try {
                Object receipt = WorkflowNative.completeHumanTask(workflowId, result, callerRoles, userId);
                Object receipt_init = (receipt instanceof BError || receipt instanceof Number || receipt instanceof Boolean || receipt instanceof SimpleValue || receipt instanceof BRefValue) ? receipt : new HandleValue(receipt);
            return TypeChecker.checkCast(receipt_init, AnydataMapOrErrorUnion.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * Stops the singleton workflow worker. null is passed through as nil, meaning the stop
     * succeeded, and any other non-error result fails the optional-error cast.
     */
    public static Object stopWorkflowRuntime(Strand strand) {
        try {
                Object result = WorkflowWorkerNative.stopSingletonWorker();
                Object result_init = (result instanceof BError || result instanceof Number || result instanceof Boolean || result instanceof SimpleValue || result == null || result instanceof BRefValue) ? result : new HandleValue(result);
            return TypeChecker.checkCast(result_init, OptionalErrorUnion.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    // Default values of the optional parameters

    public static Object $run_input(Strand strand, FPValue processFunction) {
        // No input by default, so the process function receives nil.
        return null;
    }

    public static Object $runWithId_input(Strand strand, FPValue processFunction, BString workflowId) {
        // As with run, the workflow input defaults to nil when not supplied.
        return null;
    }

    /**
     * ifRunning defaults to FAIL. The cast is against a single-member finite type holding that
     * same value, so it always succeeds.
     */
    public static Object $runWithId_ifRunning(Strand strand, FPValue processFunction, BString workflowId, Object workflowInput) {
        BString policy = FailStatus.s;
        Set<Object> values = new LinkedHashSet<>();
        values.add(FailStatus.s);
        return TypeChecker.checkCast(policy, new BFiniteType("$anonType$FAIL$_0", "FAIL", values, 6));
    }

    /**
     * ifClosed defaults to ALLOW_DUPLICATE. Its cast is against a one-value finite type built from
     * that constant and cannot fail.
     */
    public static Object $runWithId_ifClosed(Strand strand, FPValue processFunction, BString workflowId, Object workflowInput,
            Object ifRunning) {
        BString policy = AllowDuplicatePolicy.s;
        Set<Object> values = new LinkedHashSet<>();
        values.add(AllowDuplicatePolicy.s);
        return TypeChecker.checkCast(policy, new BFiniteType("$anonType$ALLOW_DUPLICATE$_0", "ALLOW_DUPLICATE", values, 6));
    }

    /**
     * The default target type is anydata, so an untyped call returns the result as anydata.
     */
    public static TypedescValue $getResult_T(Strand strand, BString workflowId) {
        return new TypedescValueImpl(PredefinedTypes.TYPE_ANYDATA);
    }

    /**
     * waitForResult gets the same anydata default type as getResult.
     */
    public static TypedescValue $waitForResult_T(Strand strand, BString workflowId) {
        return new TypedescValueImpl(PredefinedTypes.TYPE_ANYDATA);
    }

    public static Object $waitForResult_timeout(Strand strand, BString workflowId, TypedescValue t) {
        // A nil timeout is the default and is passed through to the native wait unchanged.
        return null;
    }

    public static long $getWorkflowResult_timeoutSeconds(Strand strand, BString workflowId) {
        // By default getWorkflowResult waits 30 seconds, a value passed straight to
        // WorkflowNative.getWorkflowResult.
        return 30L;
    }

    public static Object $completeHumanTask_callerRoles(Strand strand, BString workflowId, Object result) {
        // Roles default to nil, which is also what the span's decider and identity-source function
        // receive.
        return null;
    }

    public static Object $completeHumanTask_userId(Strand strand, BString workflowId, Object result, Object callerRoles) {
        // userId defaults to nil and reaches both the identity-source function and the native
        // completion call.
        return null;
    }

}
