/*
 * Builds the runtime function type for run when the class is initialized and stores it in v. The
 * function takes a function-typed processFunction and a defaultable anydata input, and returns the
 * StringOrErrorUnion type.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.StringOrErrorUnion;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class run {
    public static FunctionType v;

    static {
        Module module = WorkflowModule.module;
        Parameter[] parameters = new Parameter[2];
        // The parameter type is a function type built from only the module and a flags value, with
        // no parameter list or return type given.
        parameters[0] = new Parameter("processFunction", false, null, new BFunctionType(WorkflowModule.module, 549755813889L));
        // input is defaultable, so callers may pass processFunction alone.
        parameters[1] = new Parameter("input", true, "$run_input", PredefinedTypes.TYPE_ANYDATA);
        v = new BFunctionType(module, parameters, null, StringOrErrorUnion.get(), 536870944, "run");
    }
}
