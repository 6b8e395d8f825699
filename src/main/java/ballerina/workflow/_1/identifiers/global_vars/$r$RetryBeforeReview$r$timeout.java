/*
 * Holds one static function value, exposed as function, that wraps a $3workflow lambda with a
 * function type built directly in this class.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.DurationOrNullUnion;
import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$RetryBeforeReview$r$timeout {

    private $r$RetryBeforeReview$r$timeout() {}

    /**
     * The type has no parameters and a null rest type, and it returns DurationOrNullUnion. The
     * lambda must therefore yield either a duration value or nil.
     */
    public static FPValue function = new FPValue($3workflow::$r$RetryBeforeReview$r$timeout$lambda50$, new BFunctionType(WorkflowModule.module, new Parameter[0], null, DurationOrNullUnion.get(), 32L, "$r$RetryBeforeReview$r$timeout"), null, true);
}
