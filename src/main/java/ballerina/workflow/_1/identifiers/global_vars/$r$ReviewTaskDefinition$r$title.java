/*
 * Holds one static function value, exposed as function, that wraps a $3workflow lambda with a
 * function type constructed directly in this class.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.NullableStringUnion;
import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$ReviewTaskDefinition$r$title {

    private $r$ReviewTaskDefinition$r$title() {}

    /**
     * The type has an empty parameter array, no rest parameter, and a return type of
     * NullableStringUnion. The flags and name values are passed through as given.
     */
    public static FPValue function = new FPValue($3workflow::$r$ReviewTaskDefinition$r$title$lambda59$, new BFunctionType(WorkflowModule.module, new Parameter[0], null, NullableStringUnion.get(), 32L, "$r$ReviewTaskDefinition$r$title"), null, true);
}
