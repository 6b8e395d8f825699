/*
 * Builds the function type of a function that takes a handle and a NullableStringUnion failure
 * message and returns nil, and stores it in v once during class initialization.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.NullableStringUnion;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class finishAgentUpdates
{
    public static FunctionType v;

    static  {
        Module module = WorkflowModule.module;
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter("nativeContext", false, null,
                PredefinedTypes.TYPE_HANDLE);
        // failureMessage is a required positional argument because its default flag is false, so
        // callers must always pass a value of this union type.
        parameters[1] = new Parameter("failureMessage", false, null,
                NullableStringUnion.get());
        // Using TYPE_NULL as the return type marks a function that returns nil.
        v = new BFunctionType(module, parameters, null,
                PredefinedTypes.TYPE_NULL, 536870944L,
                "finishAgentUpdates");
    }

}
