/*
 * Connects Context methods to WorkflowContextNative and supplies default values for Context method
 * parameters. Each Native method takes the Java object out of the HandleValue, calls the matching
 * static native method and returns the result. Object results that are not already runtime values
 * are wrapped in a HandleValue and then checked with TypeChecker.checkCast against the declared
 * union. Exceptions are sorted the same way every time: ErrorValue is rethrown as it is,
 * StackOverflowError goes through trapError, and any other Throwable becomes an interop error.
 * Each $Context_Context_ method receives the values of the parameters before its own and returns
 * that parameter's default.
 */
package ballerina.workflow._1;

import ballerina.lang_0046array._0.array;
import ballerina.workflow.constants.union_types.AnydataErrorUnion;
import ballerina.workflow.constants.union_types.AnydataOrCallActivityUnion;
import ballerina.workflow.constants.union_types.HumanTaskCompletionOrNullUnion;
import ballerina.workflow.constants.union_types.OptionalErrorUnion;
import ballerina.workflow.constants.union_types.ReviewDecisionOrNullUnion;
import ballerina.workflow.constants.union_types.StringOrErrorUnion;

import io.ballerina.lib.workflow.context.WorkflowContextNative;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.TypeConverter;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.utils.ErrorUtils;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.SimpleValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * Interop wrappers around WorkflowContextNative and default values for the Context method parameters.
 */
public class context {

    /**
     * A null native result skips wrapping because of the null test, so it reaches checkCast as nil
     * and fits the optional error union.
     */
    public static Object sleepContextNative(Strand strand, HandleValue self, long durationMs, Object stepId) {
        try {
            Object $result$ = WorkflowContextNative.sleepMillis(self.getValue(), durationMs, stepId);
            // plain Java objects are wrapped in a handle before the type check
            if (!($result$ instanceof BError || $result$ instanceof Number || $result$ instanceof Boolean || $result$ instanceof SimpleValue) && $result$ != null && !($result$ instanceof BRefValue)) {
                Object $value$ = $result$;
                $result$ = new HandleValue($value$);
            }
            // If the value is not a member of OptionalErrorUnion, the cast check fails with a
            // runtime error instead of returning it.
            return TypeChecker.checkCast($result$, OptionalErrorUnion.get());
        } catch (ErrorValue $ex$) {
            throw $ex$;
        } catch (StackOverflowError $ex$) {
            throw ErrorUtils.trapError($ex$);
        } catch (Throwable $ex$) {
            throw ErrorUtils.createInteropError($ex$);
        }
    }

    /**
     * The primitive long comes back directly with no wrapping or cast, and failures go through the
     * same three catch clauses.
     */
    public static long currentTimeMillisContextNative(Strand strand, HandleValue self) {
        try {
            return WorkflowContextNative.currentTimeMillis(self.getValue());
        } catch (ErrorValue $ex$) {
            throw $ex$;
        } catch (StackOverflowError $ex$) {
            throw ErrorUtils.trapError($ex$);
        } catch (Throwable $ex$) {
            throw ErrorUtils.createInteropError($ex$);
        }
    }

    /**
     * The boolean comes back directly, like currentTimeMillisContextNative.
     */
    public static boolean isReplayingNative(Strand strand, HandleValue self) {
        try {
            return WorkflowContextNative.isReplaying(self.getValue());
        } catch (ErrorValue $ex$) {
            throw $ex$;
        } catch (StackOverflowError $ex$) {
            throw ErrorUtils.trapError($ex$);
        } catch (Throwable $ex$) {
            throw ErrorUtils.createInteropError($ex$);
        }
    }

    /**
     * There is no null test here: a null result passes both instanceof checks as false, so it is
     * wrapped in a HandleValue before the StringOrErrorUnion cast.
     */
    public static Object getWorkflowIdNative(Strand strand, HandleValue self) {
        try {
            Object $result$2 = WorkflowContextNative.getWorkflowId(self.getValue());
            if (!($result$2 instanceof BError || $result$2 instanceof Number || $result$2 instanceof Boolean || $result$2 instanceof SimpleValue) && !($result$2 instanceof BRefValue)) {
                Object $value$ = $result$2;
                $result$2 = new HandleValue($value$);
            }
            return TypeChecker.checkCast($result$2, StringOrErrorUnion.get());
        } catch (ErrorValue $ex$) {
            throw $ex$;
        } catch (StackOverflowError $ex$) {
            throw ErrorUtils.trapError($ex$);
        } catch (Throwable $ex$) {
            throw ErrorUtils.createInteropError($ex$);
        }
    }

    /**
     * taskName may be nil, which is its default; a null native result stays unwrapped and passes
     * as the nil member of HumanTaskCompletionOrNullUnion.
     */
    public static Object lastHumanTaskCompletionNative(Strand strand, HandleValue self, Object taskName) {
        try {
            Object $result$1 = WorkflowContextNative.lastHumanTaskCompletionRecord(self.getValue(), taskName);
            if (!($result$1 instanceof BError || $result$1 instanceof Number || $result$1 instanceof Boolean || $result$1 instanceof SimpleValue) && $result$1 != null && !($result$1 instanceof BRefValue)) {
                Object $value$ = $result$1;
                $result$1 = new HandleValue($value$);
            }
            return TypeChecker.checkCast($result$1, HumanTaskCompletionOrNullUnion.get());
        } catch (ErrorValue $ex$) {
            throw $ex$;
        } catch (StackOverflowError $ex$) {
            throw ErrorUtils.trapError($ex$);
        } catch (Throwable $ex$) {
            throw ErrorUtils.createInteropError($ex$);
        }
    }

    /**
     * This follows the same flow as lastHumanTaskCompletionNative, but calls
     * lastReviewDecisionRecord and checks the result against ReviewDecisionOrNullUnion.
     */
    public static Object lastReviewDecisionNative(Strand strand, HandleValue self, Object taskName) {
        try {
            Object $result$1 = WorkflowContextNative.lastReviewDecisionRecord(self.getValue(), taskName);
            if (!($result$1 instanceof BError || $result$1 instanceof Number || $result$1 instanceof Boolean || $result$1 instanceof SimpleValue) && $result$1 != null && !($result$1 instanceof BRefValue)) {
                Object $value$ = $result$1;
                $result$1 = new HandleValue($value$);
            }
            return TypeChecker.checkCast($result$1, ReviewDecisionOrNullUnion.get());
        } catch (ErrorValue $ex$) {
            throw $ex$;
        } catch (StackOverflowError $ex$) {
            throw ErrorUtils.trapError($ex$);
        } catch (Throwable $ex$) {
            throw ErrorUtils.createInteropError($ex$);
        }
    }

    /**
     * The result is wrapped with no null test, exactly as in getWorkflowIdNative.
     */
    public static Object getWorkflowTypeNative(Strand strand, HandleValue self) {
        try {
            Object $result$2 = WorkflowContextNative.getWorkflowType(self.getValue());
            if (!($result$2 instanceof BError || $result$2 instanceof Number || $result$2 instanceof Boolean || $result$2 instanceof SimpleValue) && !($result$2 instanceof BRefValue)) {
                Object $value$ = $result$2;
                $result$2 = new HandleValue($value$);
            }
            return TypeChecker.checkCast($result$2, StringOrErrorUnion.get());
        } catch (ErrorValue $ex$) {
            throw $ex$;
        } catch (StackOverflowError $ex$) {
            throw ErrorUtils.trapError($ex$);
        } catch (Throwable $ex$) {
            throw ErrorUtils.createInteropError($ex$);
        }
    }

    /**
     * The default args is a new empty map constrained to AnydataOrCallActivityUnion, created
     * afresh on each call so no default map is shared between calls.
     */
    public static MapValue $Context_Context_callActivity_args(Strand strand, FPValue fn) {
        BMapType $type = new BMapType(AnydataOrCallActivityUnion.get(), false);
        // Casting through Object lets the empty BMapInitialValueEntry array be passed where
        // BInitialValueEntry[] is expected, so the map starts with no entries.
        return (MapValue) ((TypedescValue) new TypedescValueImpl($type)).instantiate((BInitialValueEntry[]) (Object) new BMapInitialValueEntry[0]);
    }

    /**
     * The default type for T is anydata; fn and args are received but not used.
     */
    public static TypedescValue $Context_Context_callActivity_T(Strand strand, FPValue fn, MapValue args) {
        return new TypedescValueImpl(PredefinedTypes.TYPE_ANYDATA);
    }

    /**
     * The default stepId is nil.
     */
    public static Object $Context_Context_callActivity_stepId(Strand strand, FPValue fn, MapValue args, TypedescValue T) {
        return null;
    }

    /**
     * The default stepId for sleep is nil, and that value then reaches sleepContextNative as its
     * stepId argument.
     */
    public static Object $Context_Context_sleep_stepId(Strand strand, MapValue durationArg) {
        return null;
    }

    /**
     * The default taskName is nil.
     */
    public static Object $Context_Context_lastHumanTaskCompletion_taskName(Strand strand) {
        return null;
    }

    public static Object $Context_Context_lastReviewDecision_taskName(Strand strand) {
        return null;
    }

    /**
     * The default minCount is the number of futures, so for example 3 futures give 3, which means
     * wait for all of them; the length passes through TypeConverter.intToUnsigned32 before it is
     * returned.
     */
    public static long $Context_Context_await_minCount(Strand strand, ArrayValue futures) {
        long length = ((long)(0));
        return TypeConverter.intToUnsigned32(array.length(strand, futures));
    }

    /**
     * The default timeout is nil.
     */
    public static Object $Context_Context_await_timeout(Strand strand, ArrayValue futures, long minCount) {
        return null;
    }

    /**
     * The default T is the union of anydata and error, so results of the awaited futures may
     * include errors.
     */
    public static TypedescValue $Context_Context_await_T(Strand strand, ArrayValue futures, long minCount, Object timeout) {
        return new TypedescValueImpl(AnydataErrorUnion.get());
    }

    /**
     * The default result type for awaitHumanTask is anydata.
     */
    public static TypedescValue $Context_Context_awaitHumanTask_T(Strand strand, BString taskName, MapValue input) {
        return new TypedescValueImpl(PredefinedTypes.TYPE_ANYDATA);
    }

    /**
     * The default stepId is nil.
     */
    public static Object $Context_Context_awaitHumanTask_stepId(Strand strand, BString taskName, MapValue input, TypedescValue T) {
        return null;
    }

    /**
     * The default input for runChildWorkflow is nil.
     */
    public static Object $Context_Context_runChildWorkflow_input(Strand strand, FPValue fn) {
        return null;
    }

    /**
     * The default stepId is nil.
     */
    public static Object $Context_Context_runChildWorkflow_stepId(Strand strand, FPValue fn, Object input) {
        return null;
    }

    /**
     * The default T for getChildWorkflowResult is anydata, and waitForChildWorkflow below uses the
     * same default.
     */
    public static TypedescValue $Context_Context_getChildWorkflowResult_T(Strand strand, BString handleId) {
        return new TypedescValueImpl(PredefinedTypes.TYPE_ANYDATA);
    }

    public static TypedescValue $Context_Context_waitForChildWorkflow_T(Strand strand, BString handleId) {
        return new TypedescValueImpl(PredefinedTypes.TYPE_ANYDATA);
    }

    /**
     * The default input for callWorkflow is nil.
     */
    public static Object $Context_Context_callWorkflow_input(Strand strand, FPValue fn) {
        return null;
    }

    /**
     * The default T is anydata.
     */
    public static TypedescValue $Context_Context_callWorkflow_T(Strand strand, FPValue fn, Object input) {
        return new TypedescValueImpl(PredefinedTypes.TYPE_ANYDATA);
    }

    /**
     * The default stepId is nil, the same as for callActivity and runChildWorkflow.
     */
    public static Object $Context_Context_callWorkflow_stepId(Strand strand, FPValue fn, Object input, TypedescValue T) {
        return null;
    }
}
