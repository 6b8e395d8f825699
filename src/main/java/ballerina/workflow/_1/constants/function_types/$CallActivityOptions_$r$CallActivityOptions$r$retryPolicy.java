/*
 * Defines v as a no-argument function type in WorkflowModule.module whose return type is taken
 * from RetryPolicy.get() when this class initializes; rest type is null, flags are 32, name is the
 * class name.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow._1.constants.type_ref_types.RetryPolicy;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $CallActivityOptions_$r$CallActivityOptions$r$retryPolicy {

    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[]{}, null, RetryPolicy.get(), 32, "$CallActivityOptions_$r$CallActivityOptions$r$retryPolicy");

}
