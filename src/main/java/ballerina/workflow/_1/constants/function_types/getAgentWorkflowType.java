/*
 * Builds the function type of a function that takes one handle named nativeContext and returns a
 * string; it is created once when the class initializes and published in v.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getAgentWorkflowType
{
    public static FunctionType v;

    static  {
        Module module = WorkflowModule.module;
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter("nativeContext", false, null,
                PredefinedTypes.TYPE_HANDLE);
        // getWorkflowTypeNative returns StringOrErrorUnion, while this function returns
        // TYPE_STRING alone.
        v = new BFunctionType(module, parameters, null,
                PredefinedTypes.TYPE_STRING, 536870944L,
                "getAgentWorkflowType");
    }

}
