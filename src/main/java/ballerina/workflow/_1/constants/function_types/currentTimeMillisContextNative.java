/*
 * Builds, once at class initialization, the Ballerina function type of a function that takes one
 * handle named contextHandle and returns an int, and publishes it in the static field v for
 * callers to reuse.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class currentTimeMillisContextNative
{
    public static FunctionType v;

    static  {
        Module module = WorkflowModule.module;
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter("contextHandle", false, null,
                PredefinedTypes.TYPE_HANDLE);
        // The null rest type means the function has no rest parameter, and the long flags value is
        // passed through as given.
        v = new BFunctionType(module, parameters, null,
                PredefinedTypes.TYPE_INT, 536870944L,
                "currentTimeMillisContextNative");
    }

}
