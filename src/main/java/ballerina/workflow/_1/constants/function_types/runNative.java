/*
 * Builds the runtime function type for runNative when the class is initialized and stores it in v.
 * The parameter list matches run's, and the result is the StringOrErrorUnion type.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.StringOrErrorUnion;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class runNative {
    public static FunctionType v;

    static {
        Module module = WorkflowModule.module;
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter("processFunction", false, null, new BFunctionType(WorkflowModule.module, 549755813889L));
        // Unlike run, input here is required and has no default-value function, so both arguments
        // must be supplied.
        parameters[1] = new Parameter("input", false, null, PredefinedTypes.TYPE_ANYDATA);
        v = new BFunctionType(module, parameters, null, StringOrErrorUnion.get(), 536870944, "runNative");
    }
}
