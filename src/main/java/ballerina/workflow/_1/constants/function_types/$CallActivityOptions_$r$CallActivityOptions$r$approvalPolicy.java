/*
 * Defines v as a no-argument function type whose return type comes from ApprovalPolicy.get(),
 * called once during class initialization, with a null rest type, flags 32 and the class name.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow._1.constants.type_ref_types.ApprovalPolicy;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $CallActivityOptions_$r$CallActivityOptions$r$approvalPolicy {

    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[]{}, null, ApprovalPolicy.get(), 32, "$CallActivityOptions_$r$CallActivityOptions$r$approvalPolicy");

}
