/*
 * Builds v as a zero-parameter function type whose return type is a new typedesc over anydata,
 * created when the class first initializes; rest type is null and flags are 32.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BTypedescType;

public class $Context_Context_callWorkflow_T {

    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[]{}, null, new BTypedescType(PredefinedTypes.TYPE_ANYDATA), 32, "$Context_Context_callWorkflow_T");

}
