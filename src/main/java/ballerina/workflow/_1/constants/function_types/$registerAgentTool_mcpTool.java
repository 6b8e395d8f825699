/*
 * Stores the signature of a parameterless boolean-returning function as one shared FunctionType.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Mirrors recordToolConfigMcpTool: takes no parameters and returns boolean. It is bound to the
 * mcpTool field of registerAgentTool.
 */
public class $registerAgentTool_mcpTool {

    /**
     * The result is the predefined boolean type; only the name string separates this from the
     * recordToolConfig mcpTool type.
     */
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[0], null, PredefinedTypes.TYPE_BOOLEAN, 32L, "$registerAgentTool_mcpTool");
}
