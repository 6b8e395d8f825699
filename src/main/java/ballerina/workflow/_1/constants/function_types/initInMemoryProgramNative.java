/*
 * Builds the function type of a function with no parameters that returns OptionalErrorUnion, and
 * stores it once in v when the class initializes.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.OptionalErrorUnion;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class initInMemoryProgramNative
{
    public static FunctionType v;

    static  {
        Module module = WorkflowModule.module;
        // The signature is the same as init's, but the flags value matches the other functions in
        // this package rather than init's.
        Parameter[] parameters = new Parameter[0];
        v = new BFunctionType(module, parameters, null,
                OptionalErrorUnion.get(), 536870944L,
                "initInMemoryProgramNative");
    }

}
