/*
 * Builds, once at class initialization, the function type of a function that takes an agent name
 * string and returns ModelProviderOrErrorUnion, and holds it in the static field v.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.ModelProviderOrErrorUnion;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getAgentModel
{
    /**
     * Java runs the static block below on first use of the class, so any read of this field sees
     * the assigned type.
     */
    public static FunctionType v;

    static  {
        Module module = WorkflowModule.module;
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter("agentName", false, null,
                PredefinedTypes.TYPE_STRING);
        v = new BFunctionType(module, parameters, null,
                ModelProviderOrErrorUnion.get(), 536870944L,
                "getAgentModel");
    }

}
