/*
 * Gives callers that hold only a positional Object[] access to the default-value helpers in
 * functions_2. Each static method reads a fixed number of slots, casts the typed ones, and
 * forwards them unchanged, returning the helper's result as it is. No state is kept, so the
 * wrappers can be called in any order. A slot of the wrong class fails with ClassCastException at
 * the cast, and an array that is too short fails with ArrayIndexOutOfBoundsException.
 */
package ballerina.workflow._1.lambdas;

import ballerina.workflow._1.functions_2;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * Lambda wrappers for the parameter defaults of the module's API functions. Slot 0 of the
 * argument array is the Strand; the following slots are the earlier parameters, in order.
 */
public class $6functions {

    /**
     * Private, so the class is never instantiated and only its static methods are used.
     */
    private $6functions() {}

    public static Object $completeHumanTask_userId$lambda0$(Object[] $args$) {
        return functions_2.$completeHumanTask_userId((Strand) $args$[0], (BString) $args$[1], $args$[2], $args$[3]);
    }

    public static Object $completeHumanTask_callerRoles$lambda1$(Object[] $args$) {
        return functions_2.$completeHumanTask_callerRoles((Strand) $args$[0], (BString) $args$[1], $args$[2]);
    }

    public static Object $getWorkflowResult_timeoutSeconds$lambda2$(Object[] $args$) {
        return functions_2.$getWorkflowResult_timeoutSeconds((Strand) $args$[0], (BString) $args$[1]);
    }

    /**
     * Reads three slots, and slot 2 must be a TypedescValue; $waitForResult_T$lambda4$ reads only
     * slots 0 and 1.
     */
    public static Object $waitForResult_timeout$lambda3$(Object[] $args$) {
        return functions_2.$waitForResult_timeout((Strand) $args$[0], (BString) $args$[1], (TypedescValue) $args$[2]);
    }

    public static Object $waitForResult_T$lambda4$(Object[] $args$) {
        return functions_2.$waitForResult_T((Strand) $args$[0], (BString) $args$[1]);
    }

    public static Object $getResult_T$lambda5$(Object[] $args$) {
        return functions_2.$getResult_T((Strand) $args$[0], (BString) $args$[1]);
    }

    /**
     * Reads five slots and passes slots 3 and 4 as plain Object. $runWithId_ifRunning$lambda7$
     * reads four slots and $runWithId_input$lambda8$ three, so each of these wrappers expects one
     * more slot than the next.
     */
    public static Object $runWithId_ifClosed$lambda6$(Object[] $args$) {
        return functions_2.$runWithId_ifClosed((Strand) $args$[0], (FPValue) $args$[1], (BString) $args$[2], $args$[3], $args$[4]);
    }

    public static Object $runWithId_ifRunning$lambda7$(Object[] $args$) {
        return functions_2.$runWithId_ifRunning((Strand) $args$[0], (FPValue) $args$[1], (BString) $args$[2], $args$[3]);
    }

    public static Object $runWithId_input$lambda8$(Object[] $args$) {
        return functions_2.$runWithId_input((Strand) $args$[0], (FPValue) $args$[1], (BString) $args$[2]);
    }

    public static Object $run_input$lambda9$(Object[] $args$) {
        return functions_2.$run_input((Strand) $args$[0], (FPValue) $args$[1]);
    }
}
