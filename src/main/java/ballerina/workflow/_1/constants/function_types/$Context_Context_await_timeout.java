/*
 * Builds v as a no-argument function type in WorkflowModule.module returning the union from
 * DurationOrNullUnion.get(), evaluated once at class initialization, with flags 32 and the class
 * name as name.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.constants.union_types.DurationOrNullUnion;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $Context_Context_await_timeout {

    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[]{}, null, DurationOrNullUnion.get(), 32, "$Context_Context_await_timeout");

}
