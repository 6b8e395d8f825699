/*
 * Each static method takes one Object array, casts its slots to the types that the matching
 * durable_agent function expects, and returns that function's result unchanged. Slot 0 is always
 * cast to the runtime Strand and passed first; the remaining slots follow in order as BString,
 * TypedescValue or plain Object. No state is kept between calls. A slot of the wrong type throws
 * ClassCastException, and an array that is too short throws ArrayIndexOutOfBoundsException, both
 * before the target function runs.
 */
package ballerina.workflow._1.lambdas;

import ballerina.workflow._1.durable_agent;

/**
 * Adapters that unpack an argument array and call the matching durable agent parameter default-value function.
 */
public class DurableAgentLambdas {

    /**
     * The private constructor keeps the class from being instantiated, since every member is
     * static.
     */
    private DurableAgentLambdas(){}

    public static Object $DurableAgent_DurableAgent_waitForDataResult_T$lambda0$(Object[] args) {
        return durable_agent.$DurableAgent_DurableAgent_waitForDataResult_T((io.ballerina.runtime.internal.scheduling.Strand) args[0], (io.ballerina.runtime.api.values.BString) args[1], (io.ballerina.runtime.api.values.BString) args[2]);
    }

    public static Object $DurableAgent_DurableAgent_waitForResult_timeout$lambda1$(Object[] args) {
        // Unlike the neighbouring adapters, the third slot is cast to TypedescValue rather than
        // BString.
        return durable_agent.$DurableAgent_DurableAgent_waitForResult_timeout((io.ballerina.runtime.internal.scheduling.Strand) args[0], (io.ballerina.runtime.api.values.BString) args[1], (io.ballerina.runtime.internal.values.TypedescValue) args[2]);
    }

    public static Object $DurableAgent_DurableAgent_waitForResult_T$lambda2$(Object[] args) {
        return durable_agent.$DurableAgent_DurableAgent_waitForResult_T((io.ballerina.runtime.internal.scheduling.Strand) args[0], (io.ballerina.runtime.api.values.BString) args[1]);
    }

    public static Object $DurableAgent_DurableAgent_getDataResult_T$lambda3$(Object[] args) {
        return durable_agent.$DurableAgent_DurableAgent_getDataResult_T((io.ballerina.runtime.internal.scheduling.Strand) args[0], (io.ballerina.runtime.api.values.BString) args[1], (io.ballerina.runtime.api.values.BString) args[2]);
    }

    public static Object $DurableAgent_DurableAgent_getResult_T$lambda4$(Object[] args) {
        return durable_agent.$DurableAgent_DurableAgent_getResult_T((io.ballerina.runtime.internal.scheduling.Strand) args[0], (io.ballerina.runtime.api.values.BString) args[1]);
    }

    public static Object $DurableAgent_DurableAgent_runWithId_ifClosed$lambda5$(Object[] args) {
        // Slots 3 and 4 are passed as plain Object without a cast, so any value reaches the target
        // unchecked, and the array needs at least five slots.
        return durable_agent.$DurableAgent_DurableAgent_runWithId_ifClosed((io.ballerina.runtime.internal.scheduling.Strand) args[0], (io.ballerina.runtime.api.values.BString) args[1], (io.ballerina.runtime.api.values.BString) args[2], args[3], args[4]);
    }

    public static Object $DurableAgent_DurableAgent_runWithId_ifRunning$lambda6$(Object[] args) {
        // Reads four slots, and the fourth is forwarded uncast.
        return durable_agent.$DurableAgent_DurableAgent_runWithId_ifRunning((io.ballerina.runtime.internal.scheduling.Strand) args[0], (io.ballerina.runtime.api.values.BString) args[1], (io.ballerina.runtime.api.values.BString) args[2], args[3]);
    }

    public static Object $DurableAgent_DurableAgent_runWithId_input$lambda7$(Object[] args) {
        return durable_agent.$DurableAgent_DurableAgent_runWithId_input((io.ballerina.runtime.internal.scheduling.Strand) args[0], (io.ballerina.runtime.api.values.BString) args[1], (io.ballerina.runtime.api.values.BString) args[2]);
    }

    public static Object $DurableAgent_DurableAgent_run_input$lambda8$(Object[] args) {
        // Only slots 0 and 1 are read, so any extra slots in the array are ignored.
        return durable_agent.$DurableAgent_DurableAgent_run_input((io.ballerina.runtime.internal.scheduling.Strand) args[0], (io.ballerina.runtime.api.values.BString) args[1]);
    }
}
