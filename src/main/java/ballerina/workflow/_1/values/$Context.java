/*
 * Implements a Ballerina workflow context object on top of native workflow code. Some methods pass
 * the object itself to static helpers and then normalize the result: non-Ballerina Java values are
 * wrapped in a handle, the value is cast to the expected union, and Java failures are turned into
 * Ballerina errors. Other methods hand the stored native context handle to functions in the
 * context class and return their results unchanged. The nativeContext field is set once through
 * init, which $init$ reaches by name through call. The handle-based methods read that field
 * afterwards.
 */
package ballerina.workflow._1.values;

import ballerina.time._2.constants.type_ref_types.Utc;
import ballerina.workflow.constants.strings.HoursUnit;
import ballerina.workflow.constants.strings.MinutesUnit;
import ballerina.workflow.constants.strings.SecondsUnit;
import ballerina.workflow.constants.strings.NativeContextKey;
import ballerina.workflow.constants.union_types.AnydataOrErrorType;
import ballerina.workflow.constants.union_types.AnydataErrorUnion;
import ballerina.workflow.constants.union_types.HumanTaskErrorUnionType;
import ballerina.workflow.constants.union_types.StringOrErrorUnion;
import ballerina.workflow.constants.union_types.OptionalErrorUnion;
import ballerina.workflow._1.context;

import io.ballerina.lib.workflow.context.WorkflowContextNative;
import io.ballerina.lib.workflow.runtime.nativeimpl.WaitUtils;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BFunctionPointer;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.api.values.BTypedesc;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.utils.ErrorUtils;
import io.ballerina.runtime.internal.utils.MathUtils;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.SimpleValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Field access by name goes through get and set, which know only nativeContext and throw
 * ErrorValue for any other name.
 */
public class $Context extends AbstractObjectValue implements BObject {
    public ReentrantLock $lock = new ReentrantLock();
    /**
     * Null until init runs; sleep, currentTime, isReplaying, the id and type getters and the two
     * human-task lookups read it through get.
     */
    HandleValue nativeContext;

    public Object callActivity(Strand __strand, FPValue activityFunction, MapValue args, TypedescValue T,
            Object stepId, MapValue options) {
        Object result;
        try {
            // Receives this object itself rather than the stored handle; the function pointer,
            // args, expected type, step id and options are forwarded unchanged.
            result = WorkflowContextNative.callActivity(this, ((BFunctionPointer) activityFunction), ((BMap) args),
                    ((BTypedesc) T), stepId, ((BMap) options));
            // Plain Java objects from the native call are wrapped in a handle
            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean)
                    && !(result instanceof SimpleValue) && result != null && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
            }
            // Raises a Ballerina error if the normalized value is not of the expected result
            // union, so an unexpected native return fails here instead of reaching the caller.
            result = TypeChecker.checkCast(result, AnydataOrErrorType.get());
        } catch (ErrorValue error) {
            // Ballerina errors are rethrown as they are, so their message and details reach the
            // caller intact.
            throw error;
        } catch (StackOverflowError e) {
            // A stack overflow becomes a trapped Ballerina error instead of escaping as a JVM
            // error.
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            // Any other Java exception or error from the native side is turned into an interop
            // error.
            throw ErrorUtils.createInteropError(e);
        }
        return result;
    }

    public Object sleep(Strand __strand, MapValue duration, Object stepId) {
        // Adds up total seconds in decimal arithmetic as hours*3600 + minutes*60 + seconds. For
        // example, hours 1, minutes 2 and seconds 3.5 give 3600 + 120 + 3.5 = 3723.5. Hours and
        // minutes are read as unboxed ints, while seconds may be any numeric value converted to
        // decimal.
        DecimalValue hoursInSeconds = DecimalValue.valueOf(
                ((MapValueImpl) duration).getUnboxedIntValue(HoursUnit.value)).multiply(new DecimalValue("3600"));
        DecimalValue withMinutes = hoursInSeconds.add(DecimalValue.valueOf(
                ((MapValueImpl) duration).getUnboxedIntValue(MinutesUnit.value)).multiply(new DecimalValue("60")));
        DecimalValue totalSeconds = withMinutes.add(
                TypeChecker.anyToDecimal(((MapValueImpl) duration).get(SecondsUnit.value)));
        // Scales to milliseconds before converting to long, so 3723.5 s becomes 3723500 ms; any
        // part below one millisecond is lost in the conversion.
        long millis = TypeChecker.anyToInt(totalSeconds.multiply(DecimalValue.valueOf(1000L)));
        // The handle is read through get on the stored field; if init has not run, null is passed
        // on.
        return context.sleepContextNative(__strand, (HandleValue) ((BObject) this).get(NativeContextKey.value),
                millis, stepId);
    }

    public ArrayValue currentTime(Strand __strand) {
        long millis = context.currentTimeMillisContextNative(__strand,
                (HandleValue) ((BObject) this).get(NativeContextKey.value));
        // Splits the millisecond count into whole seconds and a decimal fraction: 1234567 ms gives
        // 1234 seconds and 567/1000 = 0.567.
        long seconds = MathUtils.divide(millis, 1000L);
        DecimalValue fraction = DecimalValue.valueOf(MathUtils.remainder(millis, 1000L))
                .divide(new DecimalValue("1000"));
        // Builds the Utc value as the two-member list [seconds, fraction] by instantiating it from
        // its type descriptor.
        TypedescValue typeDesc = new TypedescValueImpl(Utc.get());
        ListInitialValueEntry[] initialValues = new ListInitialValueEntry[2];
        initialValues[0] = new ListInitialValueEntry.ExpressionEntry(seconds);
        initialValues[1] = new ListInitialValueEntry.ExpressionEntry(fraction);
        return (ArrayValue) typeDesc.instantiate((BInitialValueEntry[]) initialValues);
    }

    public boolean isReplaying(Strand __strand) {
        // These lookups pass the stored handle to the context functions and return their results
        // directly, without the wrapping, casting and exception translation used by the other
        // native calls.
        return context.isReplayingNative(__strand, (HandleValue) ((BObject) this).get(NativeContextKey.value));
    }

    public Object getWorkflowId(Strand __strand) {
        return context.getWorkflowIdNative(__strand, (HandleValue) ((BObject) this).get(NativeContextKey.value));
    }

    public Object getWorkflowType(Strand __strand) {
        return context.getWorkflowTypeNative(__strand, (HandleValue) ((BObject) this).get(NativeContextKey.value));
    }

    public Object lastHumanTaskCompletion(Strand __strand, Object taskName) {
        return context.lastHumanTaskCompletionNative(__strand,
                (HandleValue) ((BObject) this).get(NativeContextKey.value), taskName);
    }

    public Object lastReviewDecision(Strand __strand, Object taskName) {
        return context.lastReviewDecisionNative(__strand,
                (HandleValue) ((BObject) this).get(NativeContextKey.value), taskName);
    }

    public Object await(Strand __strand, ArrayValue futures, long minCount, Object timeout, TypedescValue T) {
        Object result;
        try {
            // minCount arrives already converted to long by call; the futures array, timeout and
            // expected type are forwarded together with this object.
            result = WaitUtils.awaitFutures(this, (BArray) futures, minCount, timeout, (BTypedesc) T);
            // Plain Java objects from the native call are wrapped in a handle
            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean)
                    && !(result instanceof SimpleValue) && result != null && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
            }
            // Validated against this method's own result union, which is not the one used by
            // callActivity.
            result = TypeChecker.checkCast(result, AnydataErrorUnion.get());
        } catch (ErrorValue error) {
            throw error;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
        return result;
    }

    public Object awaitHumanTask(Strand __strand, BString taskName, MapValue taskInput, TypedescValue T,
            Object stepId, MapValue definition) {
        Object result;
        try {
            // The task name, input map, expected type, step id and definition map are forwarded
            // with this object.
            result = WorkflowContextNative.awaitHumanTask(this, taskName, ((BMap) taskInput), (BTypedesc) T,
                    stepId, ((BMap) definition));
            // Plain Java objects from the native call are wrapped in a handle
            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean)
                    && !(result instanceof SimpleValue) && result != null && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
            }
            // The result must match the human-task result union, or a Ballerina error is raised.
            result = TypeChecker.checkCast(result, HumanTaskErrorUnionType.get());
        } catch (ErrorValue error) {
            throw error;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
        return result;
    }

    public Object runChildWorkflow(Strand __strand, FPValue childWorkflow, Object input, Object stepId) {
        Object result;
        try {
            // Starts a child workflow from the function pointer and input; the normalized result
            // must be a string or an error.
            result = WorkflowContextNative.runChildWorkflow(this, ((BFunctionPointer) childWorkflow), input,
                    stepId);
            // Plain Java objects from the native call are wrapped in a handle
            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean)
                    && !(result instanceof SimpleValue) && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
            }
            result = TypeChecker.checkCast(result, StringOrErrorUnion.get());
        } catch (ErrorValue error) {
            throw error;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
        return result;
    }

    public Object getChildWorkflowResult(Strand __strand, BString workflowId, TypedescValue T) {
        Object result;
        try {
            // Looks up a child workflow's result by id and expected type; this method and
            // waitForChildWorkflow share the same result union check.
            result = WorkflowContextNative.getChildWorkflowResult(this, workflowId, ((BTypedesc) T));
            // Plain Java objects from the native call are wrapped in a handle
            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean)
                    && !(result instanceof SimpleValue) && result != null && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
            }
            result = TypeChecker.checkCast(result, AnydataOrErrorType.get());
        } catch (ErrorValue error) {
            throw error;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
        return result;
    }

    public Object waitForChildWorkflow(Strand __strand, BString workflowId, TypedescValue T) {
        Object result;
        try {
            // Same normalization as getChildWorkflowResult, with the call going to the native wait
            // operation for the given workflow id.
            result = WorkflowContextNative.waitForChildWorkflow(this, workflowId, ((BTypedesc) T));
            // Plain Java objects from the native call are wrapped in a handle
            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean)
                    && !(result instanceof SimpleValue) && result != null && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
            }
            result = TypeChecker.checkCast(result, AnydataOrErrorType.get());
        } catch (ErrorValue error) {
            throw error;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
        return result;
    }

    public Object callWorkflow(Strand __strand, FPValue childWorkflow, Object input, TypedescValue T,
            Object stepId) {
        Object result;
        try {
            // Unlike runChildWorkflow, this call also passes an expected type and checks the
            // result against the anydata-or-error union.
            result = WorkflowContextNative.callWorkflow(this, ((BFunctionPointer) childWorkflow), input,
                    (BTypedesc) T, stepId);
            // Plain Java objects from the native call are wrapped in a handle
            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean)
                    && !(result instanceof SimpleValue) && result != null && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
            }
            result = TypeChecker.checkCast(result, AnydataOrErrorType.get());
        } catch (ErrorValue error) {
            throw error;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
        return result;
    }

    public Object sendDataToChildWorkflow(Strand __strand, BString childWorkflowId, BString eventName, Object data) {
        Object result;
        try {
            // The child workflow id and event name are passed as BStrings; the result must be nil
            // or an error.
            result = WorkflowContextNative.sendDataToChildWorkflow(this, childWorkflowId, eventName, data);
            // Plain Java objects from the native call are wrapped in a handle
            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean)
                    && !(result instanceof SimpleValue) && result != null && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
            }
            result = TypeChecker.checkCast(result, OptionalErrorUnion.get());
        } catch (ErrorValue error) {
            throw error;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
        return result;
    }

    public Object $init$(Strand __strand, HandleValue nativeContext) {
        // Routes through call by name, so initialization uses the same dispatch as every other
        // method; call returns null for init.
        return ((BObject) this).call(__strand, "init", new Object[] { nativeContext });
    }

    public Object init(Strand __strand, HandleValue nativeContext) {
        // Writes through setOnInitialization, which skips the checkFieldUpdate step that the
        // public set applies to later writes.
        this.setOnInitialization(NativeContextKey.value, nativeContext);
        return null;
    }

    public $Context(Type type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        // Dispatches by method name with positional arguments cast to each parameter type. A wrong
        // argument type fails with ClassCastException, and an array that is too short fails with
        // ArrayIndexOutOfBoundsException. An unknown name raises ErrorValue.
        switch (name) {
            case "awaitHumanTask":
                return awaitHumanTask(strand, (BString) args[0], (MapValueImpl) args[1], (TypedescValue) args[2],
                        args[3], (MapValueImpl) args[4]);
            case "lastHumanTaskCompletion":
                return lastHumanTaskCompletion(strand, args[0]);
            case "waitForChildWorkflow":
                return waitForChildWorkflow(strand, (BString) args[0], (TypedescValue) args[1]);
            case "callActivity":
                return callActivity(strand, (FPValue) args[0], (MapValueImpl) args[1], (TypedescValue) args[2],
                        args[3], (MapValueImpl) args[4]);
            case "getWorkflowType":
                return getWorkflowType(strand);
            case "getWorkflowId":
                return getWorkflowId(strand);
            case "init":
                // Both init entry points return null to the caller whatever the method itself
                // returned.
                init(strand, (HandleValue) args[0]);
                return null;
            case "getChildWorkflowResult":
                return getChildWorkflowResult(strand, (BString) args[0], (TypedescValue) args[1]);
            case "await":
                // The Ballerina int minimum count is converted to a Java long here before the
                // call.
                return await(strand, (ArrayValue) args[0], TypeChecker.anyToInt(args[1]), args[2],
                        (TypedescValue) args[3]);
            case "callWorkflow":
                return callWorkflow(strand, (FPValue) args[0], args[1], (TypedescValue) args[2], args[3]);
            case "sleep":
                return sleep(strand, (MapValueImpl) args[0], args[1]);
            case "lastReviewDecision":
                return lastReviewDecision(strand, args[0]);
            case "currentTime":
                return currentTime(strand);
            case "isReplaying":
                return isReplaying(strand);
            case "runChildWorkflow":
                return runChildWorkflow(strand, (FPValue) args[0], args[1], args[2]);
            case "$init$":
                $init$(strand, (HandleValue) args[0]);
                return null;
            case "sendDataToChildWorkflow":
                return sendDataToChildWorkflow(strand, (BString) args[0], (BString) args[1], args[2]);
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        }
    }

    @Override
    public Object get(BString string) {
        // Unwraps the BString and dispatches on its text.
        return get(string.getValue());
    }

    public Object get(String name) {
        switch (name) {
            case "nativeContext":
                return this.nativeContext;
        }
        // nativeContext is the only field; any other name is an error.
        throw new ErrorValue(StringUtils.fromString("No such field: " + name));
    }

    @Override
    public void set(BString string, Object object) {
        String name;
        // The update check runs before the store, so a rejected update leaves the field unchanged.
        checkFieldUpdate(name = string.getValue(), object);
        set(name, string, object);
    }

    protected void set(String name, BString string, Object object) {
        switch (name) {
            case "nativeContext":
                // A value that is not a HandleValue fails this cast with ClassCastException.
                this.nativeContext = (HandleValue) object;
                return;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + name));
    }

    /**
     * Initialization path: stores through the same name switch but without the update check
     * applied by set.
     */
    public void setOnInitialization(BString string, Object object) {
        set(string.getValue(), string, object);
    }
}
