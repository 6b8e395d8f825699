/*
 * Holds one static function value, exposed as function, that pairs a $3workflow lambda with a
 * function type constructed inline here.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.NullableStringUnion;
import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$RetryBeforeReview$r$title {

    private $r$RetryBeforeReview$r$title() {}

    /**
     * The type has an empty parameter array, no rest parameter, and a return type of
     * NullableStringUnion. The flags and name arguments are kept as written.
     */
    public static FPValue function = new FPValue($3workflow::$r$RetryBeforeReview$r$title$lambda51$, new BFunctionType(WorkflowModule.module, new Parameter[0], null, NullableStringUnion.get(), 32L, "$r$RetryBeforeReview$r$title"), null, true);
}
