/*
 * Holds the signature of a zero-argument function producing an ApprovalPolicy value, kept as one
 * static FunctionType built at class initialization.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.constants.type_ref_types.ApprovalPolicy;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Takes no parameters and returns ApprovalPolicy. The name $recordToolConfig_approvalPolicy ties
 * it to the approvalPolicy field of recordToolConfig.
 */
public class $recordToolConfig_approvalPolicy {

    /**
     * ApprovalPolicy.get() runs once when this class initializes; the last argument repeats the
     * class name as the type's name.
     */
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[0], null, ApprovalPolicy.get(), 32L, "$recordToolConfig_approvalPolicy");
}
