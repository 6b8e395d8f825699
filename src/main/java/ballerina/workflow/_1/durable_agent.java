/*
 * Looks up a durable agent's run spec through native code and supplies default parameter values
 * for the DurableAgent run and result operations. getDurableAgentRunSpec passes the run id to
 * DurableAgentNative, turns the result into a Ballerina value and checks it against the
 * run-spec-or-error union. The other functions take the earlier arguments of their operation but
 * ignore them, returning either a fixed string constant or an anydata type descriptor. No state is
 * shared between calls.
 */
package ballerina.workflow._1;

import ballerina.workflow.constants.strings.AllowDuplicatePolicy;
import ballerina.workflow.constants.strings.FailStatus;
import ballerina.workflow.constants.union_types.DurableAgentRunSpecOrErrorUnion;

import io.ballerina.lib.workflow.runtime.nativeimpl.DurableAgentNative;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.utils.ErrorUtils;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.SimpleValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.util.LinkedHashSet;
import java.util.Set;

public class durable_agent {
    public static Object getDurableAgentRunSpec(Strand strand, BString runId) {
        try {
            // Whatever the native side returns, including an error value, goes through the same
            // wrapping and cast below.
            Object res = DurableAgentNative.getRunSpec(runId);
            // Plain Java objects are wrapped as Ballerina handles
            if (!(res instanceof BError) && !(res instanceof Number) && !(res instanceof Boolean)
                    && !(res instanceof SimpleValue) && !(res instanceof BRefValue)) {
                res = new HandleValue(res);
            }
            // The cast makes sure the caller only ever receives a value of the declared union,
            // whether it is a run spec or an error.
            Object return_value = TypeChecker.checkCast(res, DurableAgentRunSpecOrErrorUnion.get());
            return return_value;
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }


    public static Object $DurableAgent_DurableAgent_run_input(Strand strand, BString input) {
        Object ret = null;

        return ret;
    }

    public static Object $DurableAgent_DurableAgent_runWithId_input(Strand strand, BString runId, BString name) {
        Object ret = null;

        return ret;
    }

    /**
     * The default for ifRunning is the FAIL constant, whatever run, name or input is passed.
     */
    public static Object $DurableAgent_DurableAgent_runWithId_ifRunning(Strand strand, BString runId, BString name,
                                                                        Object input) {
        Object ret = null;

        BString constVal = FailStatus.s;
        // The finite type holds exactly one value, so the cast below types the result as that
        // singleton.
        Set valTypeSet = new LinkedHashSet();
        valTypeSet.add(FailStatus.s);
        ret = TypeChecker.checkCast(constVal, new BFiniteType("$anonType$FAIL$_0", "FAIL", valTypeSet, 6));

        return ret;
    }

    /**
     * The default for ifClosed is the ALLOW_DUPLICATE constant, built the same way as the
     * ifRunning default.
     */
    public static Object $DurableAgent_DurableAgent_runWithId_ifClosed(Strand strand, BString runId, BString name,
                                                                       Object input, Object ifRunning) {
        Object ret = null;

        BString constVal = AllowDuplicatePolicy.s;
        Set valTypeSet = new LinkedHashSet();
        valTypeSet.add(AllowDuplicatePolicy.s);
        ret = TypeChecker.checkCast(constVal,
                new BFiniteType("$anonType$ALLOW_DUPLICATE$_0", "ALLOW_DUPLICATE", valTypeSet, 6));

        return ret;
    }

    /**
     * When no type is given, the result type parameter defaults to anydata, and each call returns
     * a new descriptor.
     */
    public static TypedescValue $DurableAgent_DurableAgent_getResult_T(Strand strand, BString input) {
        return new TypedescValueImpl(PredefinedTypes.TYPE_ANYDATA);
    }

    public static TypedescValue $DurableAgent_DurableAgent_getDataResult_T(Strand strand, BString runId, BString name) {
        return new TypedescValueImpl(PredefinedTypes.TYPE_ANYDATA);
    }

    public static TypedescValue $DurableAgent_DurableAgent_waitForResult_T(Strand strand, BString runId) {
        return new TypedescValueImpl(PredefinedTypes.TYPE_ANYDATA);
    }

    public static Object $DurableAgent_DurableAgent_waitForResult_timeout(Strand strand, BString runId,
                                                                          TypedescValue T) {
        Object ret = null;

        return ret;
    }

    public static TypedescValue $DurableAgent_DurableAgent_waitForDataResult_T(Strand strand, BString runId,
                                                                               BString name) {
        return new TypedescValueImpl(PredefinedTypes.TYPE_ANYDATA);
    }
}
