/*
 * Holds one static function value, exposed as function, that wraps a $3workflow lambda with an
 * inline function type whose return type is decimal.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$RetryBeforeReview$r$retryBackoff {

    private $r$RetryBeforeReview$r$retryBackoff() {}

    /**
     * The type has zero parameters and a null rest type, and it returns
     * PredefinedTypes.TYPE_DECIMAL. So the lambda's result is typed as a decimal value, not as an
     * int or a float.
     */
    public static FPValue function = new FPValue($3workflow::$r$RetryBeforeReview$r$retryBackoff$lambda53$, new BFunctionType(WorkflowModule.module, new Parameter[0], null, PredefinedTypes.TYPE_DECIMAL, 32L, "$r$RetryBeforeReview$r$retryBackoff"), null, true);
}
