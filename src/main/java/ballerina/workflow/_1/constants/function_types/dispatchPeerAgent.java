/*
 * Builds the function type of a three-parameter function (a handle, a target agent string and an
 * argument map) that returns AnydataOrErrorType, and stores it once in v during class
 * initialization.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.AnydataOrErrorType;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;

public class dispatchPeerAgent
{
    public static FunctionType v;

    static  {
        Module module = WorkflowModule.module;
        Parameter[] parameters = new Parameter[3];
        parameters[0] = new Parameter("ctxHandle", false, null,
                PredefinedTypes.TYPE_HANDLE);
        parameters[1] = new Parameter("targetAgent", false, null,
                PredefinedTypes.TYPE_STRING);
        // The args parameter is a map constrained to anydata, and the false flag makes this map
        // type not read-only, so a caller may pass a mutable map.
        parameters[2] = new Parameter("args", false, null,
                new BMapType(PredefinedTypes.TYPE_ANYDATA, false));
        v = new BFunctionType(module, parameters, null,
                AnydataOrErrorType.get(), 536870944L,
                "dispatchPeerAgent");
    }

}
