/*
 * Builds the runtime function type for registerDeclaredActivity when the class is initialized and
 * stores it in v. The function takes two required parameters, a handle and a
 * DurableAgentActivitySpec, and returns the OptionalErrorUnion type.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.constants.type_ref_types.DurableAgentActivitySpec;
import ballerina.workflow.constants.union_types.OptionalErrorUnion;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class registerDeclaredActivity {
    public static FunctionType v;

    static {
        Module module = WorkflowModule.module;
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter("agentCtx", false, null, PredefinedTypes.TYPE_HANDLE);
        // The spec type comes from DurableAgentActivitySpec.get(), so that class is initialized as
        // part of this block.
        parameters[1] = new Parameter("activitySpec", false, null, DurableAgentActivitySpec.get());
        v = new BFunctionType(module, parameters, null, OptionalErrorUnion.get(), 536870944, "registerDeclaredActivity");
    }
}
