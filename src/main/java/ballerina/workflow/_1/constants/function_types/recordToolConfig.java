/*
 * Builds the runtime function type for recordToolConfig in the workflow module and stores it in v
 * when the class is initialized. The signature takes a handle and a ToolConfig, then two
 * defaultable parameters, and returns the OptionalErrorUnion type.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.ai._1.constants.type_ref_types.ToolConfig;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.constants.type_ref_types.ApprovalPolicy;
import ballerina.workflow.constants.union_types.OptionalErrorUnion;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class recordToolConfig {
    /**
     * Null until the static block has run, and not final, so any code can replace the descriptor.
     */
    public static FunctionType v;

    static {
        Module module = WorkflowModule.module;
        Parameter[] parameters = new Parameter[4];
        parameters[0] = new Parameter("agentCtx", false, null, PredefinedTypes.TYPE_HANDLE);
        parameters[1] = new Parameter("config", false, null, ToolConfig.get());
        // The true flag makes approvalPolicy defaultable, and the string names the function the
        // runtime calls to supply its default. The same applies to mcpTool below.
        parameters[2] = new Parameter("approvalPolicy", true, "$recordToolConfig_approvalPolicy", ApprovalPolicy.get());
        parameters[3] = new Parameter("mcpTool", true, "$recordToolConfig_mcpTool", PredefinedTypes.TYPE_BOOLEAN);
        // A null rest type means the function takes no rest parameter, so it accepts at most these
        // four arguments.
        v = new BFunctionType(module, parameters, null, OptionalErrorUnion.get(), 536870944, "recordToolConfig");
    }
}
