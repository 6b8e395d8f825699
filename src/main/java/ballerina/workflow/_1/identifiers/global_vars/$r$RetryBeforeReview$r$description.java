/*
 * Holds one static function value, exposed as the field named function, that pairs a $3workflow
 * lambda with a function type constructed inline here.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.NullableStringUnion;
import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$RetryBeforeReview$r$description {

    private $r$RetryBeforeReview$r$description() {}

    /**
     * The type takes no parameters, has no rest parameter (null) and returns NullableStringUnion.
     * The flags value and the name string are passed unchanged into the type.
     */
    public static FPValue function = new FPValue($3workflow::$r$RetryBeforeReview$r$description$lambda52$, new BFunctionType(WorkflowModule.module, new Parameter[0], null, NullableStringUnion.get(), 32L, "$r$RetryBeforeReview$r$description"), null, true);
}
