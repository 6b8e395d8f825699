/*
 * Holds, as a Ballerina function value, the default of addDecider's identitySource parameter,
 * worked out from the two earlier arguments by the matching function in spans.
 */
package ballerina.workflow_0046observe._1.identifiers.global_vars;

import ballerina.workflow_0046observe._1.lambdas.$1spans;
import ballerina.workflow_0046observe._1.observe;
import ballerina.workflow_0046observe._1.spans;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $TaskDecisionSpan_TaskDecisionSpan_addDecider_identitySource {

    /**
     * The parameters userId (string?) and callerRoles (anydata) follow the order of lambda3 in
     * $1spans, which reads them from args[1] and args[2] after the strand in args[0]; the result
     * is string?.
     */
    public static FPValue v = new FPValue($1spans::$TaskDecisionSpan_TaskDecisionSpan_addDecider_identitySource$lambda3$, new BFunctionType(observe.module,
            new Parameter[]{new Parameter("userId", false, null, spans.OPTIONAL_STRING),
                    new Parameter("callerRoles", false, null, PredefinedTypes.TYPE_ANYDATA)},
            null, spans.OPTIONAL_STRING, 32L, "$TaskDecisionSpan_TaskDecisionSpan_addDecider_identitySource"), null, true);

    private $TaskDecisionSpan_TaskDecisionSpan_addDecider_identitySource() {}
}
