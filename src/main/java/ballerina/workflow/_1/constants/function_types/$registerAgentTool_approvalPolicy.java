/*
 * Keeps a single static FunctionType for a parameterless function whose result type is
 * ApprovalPolicy.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.constants.type_ref_types.ApprovalPolicy;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Mirrors recordToolConfigApprovalPolicy: takes no parameters and returns ApprovalPolicy. It is
 * bound to the approvalPolicy field of registerAgentTool.
 */
public class $registerAgentTool_approvalPolicy {

    /**
     * Built at class initialization against WorkflowModule.module; it is a separate object from
     * the recordToolConfig type of the same shape, told apart by its name string.
     */
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[0], null, ApprovalPolicy.get(), 32L, "$registerAgentTool_approvalPolicy");
}
