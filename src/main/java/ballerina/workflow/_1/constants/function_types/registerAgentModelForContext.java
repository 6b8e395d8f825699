/*
 * Builds the runtime function type for registerAgentModelForContext in the workflow module when
 * the class is initialized, and stores it in v.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.OptionalErrorUnion;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class registerAgentModelForContext {
    public static FunctionType v;

    static {
        Module module = WorkflowModule.module;
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter("nativeContext", false, null, PredefinedTypes.TYPE_HANDLE);
        // The single handle parameter is required, and the rest type is null, so the function
        // takes exactly one argument and returns the OptionalErrorUnion type.
        v = new BFunctionType(module, parameters, null, OptionalErrorUnion.get(), 536870944, "registerAgentModelForContext");
    }
}
