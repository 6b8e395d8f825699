/*
 * Holds one static function value that pairs the $6functions lambda with its declared
 * function_types constant. It is created once when this class first initializes.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$6functions;

import io.ballerina.runtime.internal.values.FPValue;

public class $getWorkflowResult_timeoutSeconds {

    private $getWorkflowResult_timeoutSeconds() {}

    public static FPValue v = new FPValue($6functions::$getWorkflowResult_timeoutSeconds$lambda2$, ballerina.workflow._1.constants.function_types.$getWorkflowResult_timeoutSeconds.v, null, true);
}
