/*
 * Builds, once at class initialization, the type of a four-argument function taking a native
 * context handle, a pattern string, an optional duration and an int, and returning an optional
 * error.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.DurationOrNullUnion;
import ballerina.workflow.constants.union_types.OptionalErrorUnion;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class setAgentInteraction {
    public static FunctionType v;

    static {
        // Reading WorkflowModule.module first triggers that class's initialization, so the module
        // is already set when it is used here.
        Module module = WorkflowModule.module;
        Parameter[] parameters = new Parameter[4];
        parameters[0] = new Parameter("nativeContext", false, null, PredefinedTypes.TYPE_HANDLE);
        parameters[1] = new Parameter("pattern", false, null, PredefinedTypes.TYPE_STRING);
        // The union allows a duration or nil, so nil is a valid timeout value.
        parameters[2] = new Parameter("eventTimeout", false, null, DurationOrNullUnion.get());
        parameters[3] = new Parameter("maxEventWaits", false, null, PredefinedTypes.TYPE_INT);
        v = new BFunctionType(module, parameters, null, OptionalErrorUnion.get(), 536870944L, "setAgentInteraction");
    }
}
