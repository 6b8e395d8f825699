/*
 * Describes a three-argument function returning anydata or an error, whose payload argument must
 * be a map of anydata values.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.AnydataOrErrorType;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;

/**
 * Ballerina function type for sendPeerEvent, built once when the class initializes; callers read
 * v instead of building a new one.
 */
public class sendPeerEvent {
    /**
     * The field is not final, so an assignment anywhere else replaces the shared value for every
     * reader.
     */
    public static FunctionType v;

    static {
        Module module = WorkflowModule.module;
        Parameter[] parameters = new Parameter[3];
        parameters[0] = new Parameter("targetAgent", false, null, PredefinedTypes.TYPE_STRING);
        parameters[1] = new Parameter("eventName", false, null, PredefinedTypes.TYPE_STRING);
        // The second argument false builds a map type that is not read-only.
        parameters[2] = new Parameter("payload", false, null, new BMapType(PredefinedTypes.TYPE_ANYDATA, false));
        // The null rest type means the function takes exactly these three positional arguments and
        // no more.
        v = new BFunctionType(module, parameters, null, AnydataOrErrorType.get(), 536870944L, "sendPeerEvent");
    }
}
