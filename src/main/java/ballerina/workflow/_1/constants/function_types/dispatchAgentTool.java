/*
 * Describes, as a Ballerina function type held in v, a six-parameter function that takes a handle,
 * an agent name string, an AgentFunctionCall value, a NullableStringUnion kind and two booleans,
 * and returns StringOrErrorUnion. The type is built once in the static initializer, and the order
 * of the parameter array fixes the order of positional arguments.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.constants.type_ref_types.AgentFunctionCall;
import ballerina.workflow.constants.union_types.NullableStringUnion;
import ballerina.workflow.constants.union_types.StringOrErrorUnion;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class dispatchAgentTool
{
    public static FunctionType v;

    static  {
        Module module = WorkflowModule.module;
        Parameter[] parameters = new Parameter[6];
        parameters[0] = new Parameter("ctxHandle", false, null,
                PredefinedTypes.TYPE_HANDLE);
        parameters[1] = new Parameter("agentName", false, null,
                PredefinedTypes.TYPE_STRING);
        parameters[2] = new Parameter("call", false, null,
                AgentFunctionCall.get());
        parameters[3] = new Parameter("kind", false, null,
                NullableStringUnion.get());
        parameters[4] = new Parameter("autoContinue", false, null,
                PredefinedTypes.TYPE_BOOLEAN);
        // The true flag makes requiresApproval defaultable, and the string names the function that
        // supplies its value when a caller leaves it out; it comes after all the required
        // parameters.
        parameters[5] = new Parameter("requiresApproval", true,
                "$dispatchAgentTool_requiresApproval",
                PredefinedTypes.TYPE_BOOLEAN);
        v = new BFunctionType(module, parameters, null,
                StringOrErrorUnion.get(), 536870944L,
                "dispatchAgentTool");
    }

}
