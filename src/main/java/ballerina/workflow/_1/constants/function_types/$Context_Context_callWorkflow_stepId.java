/*
 * Creates v as a parameterless function type returning the union from NullableStringUnion.get(),
 * evaluated once at class initialization, with a null rest type, flags 32 and the class name.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.constants.union_types.NullableStringUnion;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $Context_Context_callWorkflow_stepId {

    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[]{}, null, NullableStringUnion.get(), 32, "$Context_Context_callWorkflow_stepId");

}
