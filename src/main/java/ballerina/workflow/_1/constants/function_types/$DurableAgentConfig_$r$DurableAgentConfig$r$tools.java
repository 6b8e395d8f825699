package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.array_types.ToolDeclOrFunctionArrayTypes;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $DurableAgentConfig_$r$DurableAgentConfig$r$tools {
    /**
     * Function type with no parameters, returning the ToolDeclOrFunctionArrayTypes array type; flags 32
     * match every other type in this package.
     */
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[0], null, ToolDeclOrFunctionArrayTypes.arrayType, 32, "$DurableAgentConfig_$r$DurableAgentConfig$r$tools");
}
