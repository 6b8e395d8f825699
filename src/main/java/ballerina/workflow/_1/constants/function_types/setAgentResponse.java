/*
 * Builds once the type of a function taking a native context handle and a response string and
 * returning an optional error.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.OptionalErrorUnion;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class setAgentResponse {
    public static FunctionType v;

    static {
        Module module = WorkflowModule.module;
        Parameter[] parameters = new Parameter[2];
        // Array order is the positional order callers must follow: the handle first, then the
        // string.
        parameters[0] = new Parameter("nativeContext", false, null, PredefinedTypes.TYPE_HANDLE);
        parameters[1] = new Parameter("response", false, null, PredefinedTypes.TYPE_STRING);
        v = new BFunctionType(module, parameters, null, OptionalErrorUnion.get(), 536870944L, "setAgentResponse");
    }
}
