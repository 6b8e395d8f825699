/*
 * Builds the runtime function type for registerAgentTool when the class is initialized and stores
 * it in v. The parameter list matches recordToolConfig's except in the second slot, which takes a
 * ToolUnion instead of a ToolConfig.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.constants.type_ref_types.ApprovalPolicy;
import ballerina.workflow.constants.union_types.OptionalErrorUnion;
import ballerina.workflow.constants.union_types.ToolUnion;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class registerAgentTool {
    /**
     * Null until the static block has run, and not final, so later code can replace it.
     */
    public static FunctionType v;

    static {
        Module module = WorkflowModule.module;
        Parameter[] parameters = new Parameter[4];
        parameters[0] = new Parameter("agentCtx", false, null, PredefinedTypes.TYPE_HANDLE);
        parameters[1] = new Parameter("tool", false, null, ToolUnion.get());
        // Array index is the argument position. The two defaultable parameters come after the two
        // required ones, and each names its own default-value function.
        parameters[2] = new Parameter("approvalPolicy", true, "$registerAgentTool_approvalPolicy", ApprovalPolicy.get());
        parameters[3] = new Parameter("mcpTool", true, "$registerAgentTool_mcpTool", PredefinedTypes.TYPE_BOOLEAN);
        v = new BFunctionType(module, parameters, null, OptionalErrorUnion.get(), 536870944, "registerAgentTool");
    }
}
