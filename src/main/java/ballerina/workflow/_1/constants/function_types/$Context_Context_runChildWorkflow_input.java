/*
 * Holds in v a no-argument function type returning plain anydata from PredefinedTypes, with a null
 * rest type, flags 32 and the class name, created when the class initializes.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $Context_Context_runChildWorkflow_input {

    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[]{}, null, PredefinedTypes.TYPE_ANYDATA, 32, "$Context_Context_runChildWorkflow_input");

}
