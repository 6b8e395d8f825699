/*
 * Builds the function type of a function that takes an instanceId string and a defaultable
 * typedesc parameter T and returns WorkflowStateOrAnydataUnion, and stores it in v once at class
 * initialization.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.WorkflowStateOrAnydataUnion;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BTypedescType;

public class getResult
{
    public static FunctionType v;

    static  {
        Module module = WorkflowModule.module;
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter("instanceId", false, null,
                PredefinedTypes.TYPE_STRING);
        // T is typed as typedesc<anydata> and is defaultable. When a caller leaves it out, its
        // value comes from the function named $getResult_T.
        parameters[1] = new Parameter("T", true, "$getResult_T",
                new BTypedescType(PredefinedTypes.TYPE_ANYDATA));
        v = new BFunctionType(module, parameters, null,
                WorkflowStateOrAnydataUnion.get(), 536870944L,
                "getResult");
    }

}
