/*
 * Builds the function type of a function named init that takes no parameters and returns
 * OptionalErrorUnion, and stores it in v once at class initialization.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.OptionalErrorUnion;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class init
{
    public static FunctionType v;

    static  {
        Module module = WorkflowModule.module;
        Parameter[] parameters = new Parameter[0];
        // The flags value 32 differs from the one given to every other function type here, and it
        // is passed through as given.
        v = new BFunctionType(module, parameters, null,
                OptionalErrorUnion.get(), 32L, "init");
    }

}
