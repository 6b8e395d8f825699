/*
 * Holds one shared function type for a function in the workflow module that takes no parameters
 * and returns the ApprovalPolicy type.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.constants.type_ref_types.ApprovalPolicy;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $ToolDecl_$r$ToolDecl$r$approvalPolicy {

    /**
     * Unlike most siblings, the return type comes from a type_ref_types class,
     * ApprovalPolicy.get(), which is read when this class initializes.
     */
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[] {
    }, null, ApprovalPolicy.get(), 32L, "$ToolDecl_$r$ToolDecl$r$approvalPolicy");
}
