/*
 * Each adapter unpacks an argument array whose first slot is the running strand and forwards it to
 * the matching default-value function of spans. The function values in global_vars point at these
 * adapters, so their argument order must match the parameters declared there.
 */
package ballerina.workflow_0046observe._1.lambdas;

import ballerina.workflow_0046observe._1.spans;

import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * Adapters from an argument array ({strand, args...}) to the default-value functions of the span methods.
 */
public class $1spans {

    private $1spans() {
    }

    public static Object $StartWorkflowSpan_StartWorkflowSpan_close_err$lambda0$(Object[] args) {
        return spans.$StartWorkflowSpan_StartWorkflowSpan_close_err((Strand) args[0]);
    }

    public static Object $StartAgentSpan_StartAgentSpan_close_err$lambda1$(Object[] args) {
        return spans.$StartAgentSpan_StartAgentSpan_close_err((Strand) args[0]);
    }

    public static Object $TaskDecisionSpan_TaskDecisionSpan_close_err$lambda2$(Object[] args) {
        return spans.$TaskDecisionSpan_TaskDecisionSpan_close_err((Strand) args[0]);
    }

    public static Object $TaskDecisionSpan_TaskDecisionSpan_addDecider_identitySource$lambda3$(Object[] args) {
        // After the strand come userId and then callerRoles, in the order the function type in
        // global_vars declares them.
        return spans.$TaskDecisionSpan_TaskDecisionSpan_addDecider_identitySource((Strand) args[0], args[1], args[2]);
    }
}
