/*
 * Builds the function type of a function that takes one handle named nativeContext and returns
 * StringOrErrorUnion; the type is created once when the class initializes and is kept in v.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.StringOrErrorUnion;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getAgentToolDefs
{
    public static FunctionType v;

    static  {
        Module module = WorkflowModule.module;
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter("nativeContext", false, null,
                PredefinedTypes.TYPE_HANDLE);
        // The parameter list is the same as drainAgentAsides, but this return type allows an
        // error.
        v = new BFunctionType(module, parameters, null,
                StringOrErrorUnion.get(), 536870944L,
                "getAgentToolDefs");
    }

}
