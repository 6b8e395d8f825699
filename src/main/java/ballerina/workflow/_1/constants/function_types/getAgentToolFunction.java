/*
 * Builds, once at class initialization, the function type of a function that takes an agent name
 * string and a tool name string and returns FunctionToolOrErrorUnion, and stores it in v.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.FunctionToolOrErrorUnion;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getAgentToolFunction
{
    public static FunctionType v;

    static  {
        Module module = WorkflowModule.module;
        Parameter[] parameters = new Parameter[2];
        // Both names are required positional strings. The agent name comes first, the same order
        // as the first two parameters of executeAgentTool.
        parameters[0] = new Parameter("agentName", false, null,
                PredefinedTypes.TYPE_STRING);
        parameters[1] = new Parameter("toolName", false, null,
                PredefinedTypes.TYPE_STRING);
        v = new BFunctionType(module, parameters, null,
                FunctionToolOrErrorUnion.get(), 536870944L,
                "getAgentToolFunction");
    }

}
