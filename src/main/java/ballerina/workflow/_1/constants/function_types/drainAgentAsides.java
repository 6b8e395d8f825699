/*
 * Builds, once at class initialization, the function type of a function that takes one handle
 * named nativeContext and returns a plain string, and exposes it through v.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class drainAgentAsides
{
    public static FunctionType v;

    static  {
        Module module = WorkflowModule.module;
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter("nativeContext", false, null,
                PredefinedTypes.TYPE_HANDLE);
        // getAgentToolDefs takes the same single handle but returns StringOrErrorUnion, while this
        // function's return type has no error branch.
        v = new BFunctionType(module, parameters, null,
                PredefinedTypes.TYPE_STRING, 536870944L,
                "drainAgentAsides");
    }

}
