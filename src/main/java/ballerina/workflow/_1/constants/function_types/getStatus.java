/*
 * Builds, once when the class initializes, the function type of a function that takes an
 * instanceId string and returns WorkflowStatusUnion, and exposes it through v.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.WorkflowStatusUnion;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getStatus
{
    public static FunctionType v;

    static  {
        Module module = WorkflowModule.module;
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter("instanceId", false, null,
                PredefinedTypes.TYPE_STRING);
        // This flags value is the one given to most function types here; only init uses a
        // different value.
        v = new BFunctionType(module, parameters, null,
                WorkflowStatusUnion.get(), 536870944L, "getStatus");
    }

}
