/*
 * Exposes the ActivityDecl approvalPolicy adapter, lambda72, as a shared function value whose
 * field is named value rather than ...Function.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.internal.values.FPValue;

public class ActivityDeclApprovalPolicy {

    private ActivityDeclApprovalPolicy() {}

    /**
     * Never wraps the ToolDecl or CallActivityOptions approvalPolicy adapters, only the
     * ActivityDecl one.
     */
    public static FPValue value = new FPValue($3workflow::$ActivityDecl_$r$ActivityDecl$r$approvalPolicy$lambda72$, ballerina.workflow._1.constants.function_types.$ActivityDecl_$r$ActivityDecl$r$approvalPolicy.v, null, true);
}
