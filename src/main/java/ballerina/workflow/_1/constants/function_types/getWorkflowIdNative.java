/*
 * Builds the function type of a function that takes a contextHandle handle and returns
 * StringOrErrorUnion; the static block creates it once and keeps it in v.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.StringOrErrorUnion;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getWorkflowIdNative
{
    public static FunctionType v;

    static  {
        Module module = WorkflowModule.module;
        Parameter[] parameters = new Parameter[1];
        // The signature and return type are the same as getWorkflowTypeNative, so only the
        // function name given below tells the two apart.
        parameters[0] = new Parameter("contextHandle", false, null,
                PredefinedTypes.TYPE_HANDLE);
        v = new BFunctionType(module, parameters, null,
                StringOrErrorUnion.get(), 536870944L,
                "getWorkflowIdNative");
    }

}
