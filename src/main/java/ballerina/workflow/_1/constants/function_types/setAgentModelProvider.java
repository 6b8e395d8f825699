/*
 * Builds once the type of a two-argument function that takes a native context handle and a model
 * object and returns nil.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.types.object_types.SetAgentModelProviderObjectType;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class setAgentModelProvider {
    public static FunctionType v;

    static {
        Module module = WorkflowModule.module;
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter("nativeContext", false, null, PredefinedTypes.TYPE_HANDLE);
        // Calling SetAgentModelProviderObjectType.get() initializes that class, if it has not been
        // initialized yet, while this block runs.
        parameters[1] = new Parameter("model", false, null, SetAgentModelProviderObjectType.get());
        v = new BFunctionType(module, parameters, null, PredefinedTypes.TYPE_NULL, 536870944L, "setAgentModelProvider");
    }
}
