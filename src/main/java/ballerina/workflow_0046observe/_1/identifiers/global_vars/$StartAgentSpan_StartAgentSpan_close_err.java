/*
 * Holds, as a Ballerina function value, the default of the err parameter of StartAgentSpan's
 * close: a call with no arguments that yields nil through $1spans.
 */
package ballerina.workflow_0046observe._1.identifiers.global_vars;

import ballerina.workflow_0046observe._1.lambdas.$1spans;
import ballerina.workflow_0046observe._1.observe;
import ballerina.workflow_0046observe._1.spans;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $StartAgentSpan_StartAgentSpan_close_err {

    /**
     * The function type takes no parameters and returns error?, matching what
     * spans.$StartAgentSpan_StartAgentSpan_close_err returns.
     */
    public static FPValue v = new FPValue($1spans::$StartAgentSpan_StartAgentSpan_close_err$lambda1$, new BFunctionType(observe.module,
            new Parameter[0], null, spans.OPTIONAL_ERROR, 32L, "$StartAgentSpan_StartAgentSpan_close_err"), null, true);

    private $StartAgentSpan_StartAgentSpan_close_err() {}
}
