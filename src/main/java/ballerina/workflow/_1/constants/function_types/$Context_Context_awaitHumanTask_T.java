/*
 * Creates v as a parameterless function type whose return type is a new typedesc over anydata,
 * made at class initialization, so this class holds its own typedesc instance; flags are 32.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BTypedescType;

public class $Context_Context_awaitHumanTask_T {

    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[]{}, null, new BTypedescType(PredefinedTypes.TYPE_ANYDATA), 32, "$Context_Context_awaitHumanTask_T");

}
