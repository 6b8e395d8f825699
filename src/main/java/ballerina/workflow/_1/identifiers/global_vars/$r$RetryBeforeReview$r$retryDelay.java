/*
 * Holds one static function value, exposed as function, that pairs a $3workflow lambda with an
 * inline function type returning decimal.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$RetryBeforeReview$r$retryDelay {

    private $r$RetryBeforeReview$r$retryDelay() {}

    /**
     * The type takes no parameters and has no rest parameter, and its return type is
     * PredefinedTypes.TYPE_DECIMAL. The flags value and the name string pass through unchanged.
     */
    public static FPValue function = new FPValue($3workflow::$r$RetryBeforeReview$r$retryDelay$lambda54$, new BFunctionType(WorkflowModule.module, new Parameter[0], null, PredefinedTypes.TYPE_DECIMAL, 32L, "$r$RetryBeforeReview$r$retryDelay"), null, true);
}
