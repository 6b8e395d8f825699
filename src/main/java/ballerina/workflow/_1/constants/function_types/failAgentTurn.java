/*
 * Builds, once at class initialization, the function type of a function that takes a handle and a
 * reason string and returns OptionalErrorUnion, and keeps it in v.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.OptionalErrorUnion;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class failAgentTurn
{
    public static FunctionType v;

    static  {
        Module module = WorkflowModule.module;
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter("nativeContext", false, null,
                PredefinedTypes.TYPE_HANDLE);
        parameters[1] = new Parameter("reason", false, null,
                PredefinedTypes.TYPE_STRING);
        // Both parameters are required, because each has false as its default flag and no default
        // function name.
        v = new BFunctionType(module, parameters, null,
                OptionalErrorUnion.get(), 536870944L,
                "failAgentTurn");
    }

}
