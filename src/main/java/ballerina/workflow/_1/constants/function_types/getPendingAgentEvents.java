/*
 * Builds the function type of a function that takes an agentId string and returns
 * ArrayOrErrorUnion; it is created once in the static initializer and stored in v.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.ArrayOrErrorUnion;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getPendingAgentEvents
{
    public static FunctionType v;

    static  {
        Module module = WorkflowModule.module;
        Parameter[] parameters = new Parameter[1];
        // The parameter is named agentId, where the other agent functions here use agentName, and
        // the type records the name exactly as written.
        parameters[0] = new Parameter("agentId", false, null,
                PredefinedTypes.TYPE_STRING);
        v = new BFunctionType(module, parameters, null,
                ArrayOrErrorUnion.get(), 536870944L,
                "getPendingAgentEvents");
    }

}
