/*
 * Holds in v a function type with no parameters and no rest type whose return type is a typedesc
 * over anydata, built once at class initialization, so each load makes one typedesc instance here.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BTypedescType;

public class $Context_Context_getChildWorkflowResult_T {

    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[]{}, null, new BTypedescType(PredefinedTypes.TYPE_ANYDATA), 32, "$Context_Context_getChildWorkflowResult_T");

}
