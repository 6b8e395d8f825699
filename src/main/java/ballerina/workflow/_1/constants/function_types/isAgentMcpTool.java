/*
 * Describes, as one static FunctionType shared by every caller, a function that takes two strings,
 * agentName then toolName, and returns a boolean.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class isAgentMcpTool {

    /**
     * Both parameters are strings, so a call with agentName and toolName swapped still matches
     * this signature. Only their order in the array tells them apart.
     */
    public static FunctionType v = new BFunctionType(
        WorkflowModule.module,
        new Parameter[]{
            new Parameter(
                "agentName",
                false,
                null,
                PredefinedTypes.TYPE_STRING
            ),
            new Parameter(
                "toolName",
                false,
                null,
                PredefinedTypes.TYPE_STRING
            )
        },
        null,
        PredefinedTypes.TYPE_BOOLEAN,
        536870944L,
        "isAgentMcpTool"
    );
    
}
