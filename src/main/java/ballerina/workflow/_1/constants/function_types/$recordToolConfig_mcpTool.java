/*
 * Holds the signature of a zero-argument function with a boolean result, as one shared static
 * FunctionType.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Boolean-returning counterpart for the mcpTool field of recordToolConfig. Like the other
 * field-default types, it has no parameters.
 */
public class $recordToolConfig_mcpTool {

    /**
     * Unlike the ApprovalPolicy variants, the result is the predefined boolean type, so building v
     * needs no lookup call.
     */
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[0], null, PredefinedTypes.TYPE_BOOLEAN, 32L, "$recordToolConfig_mcpTool");
}
