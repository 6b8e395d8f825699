/*
 * Builds, at class initialization, the function type of a function that takes one agent name
 * string and returns DurableAgentRunSpecOrErrorUnion, and holds it in v.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.DurableAgentRunSpecOrErrorUnion;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getDurableAgentRunSpec
{
    public static FunctionType v;

    static  {
        Module module = WorkflowModule.module;
        Parameter[] parameters = new Parameter[1];
        // This is the only parameter, a required string, and the array length of one matches the
        // single entry set here.
        parameters[0] = new Parameter("agentName", false, null,
                PredefinedTypes.TYPE_STRING);
        v = new BFunctionType(module, parameters, null,
                DurableAgentRunSpecOrErrorUnion.get(), 536870944L,
                "getDurableAgentRunSpec");
    }

}
