/*
 * Builds the runtime function type for a parameterless function that returns ApprovalPolicy and
 * publishes it through v. The static initializer does this once, when the class initializes.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.constants.type_ref_types.ApprovalPolicy;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
* Zero-argument function type returning {@code ApprovalPolicy}.
*
*/
public class $ActivityDecl_$r$ActivityDecl$r$approvalPolicy {

    public static FunctionType v;

    static {
        // The empty parameter array and the null rest type together give a signature that accepts
        // no arguments at all.
        v = new BFunctionType(WorkflowModule.module, new Parameter[]{
                }, null, ApprovalPolicy.get(), 32L, "$ActivityDecl_$r$ActivityDecl$r$approvalPolicy");
    }
}
