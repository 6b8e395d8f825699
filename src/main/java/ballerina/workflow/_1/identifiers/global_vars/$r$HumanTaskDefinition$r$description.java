/*
 * Holds one static function value that wraps a $3workflow lambda together with a function type
 * built inline in this file, rather than taken from the function_types constants.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.NullableStringUnion;
import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$HumanTaskDefinition$r$description {

    private $r$HumanTaskDefinition$r$description() {}

    /**
     * The type takes no parameters, has no rest parameter (the null argument) and returns
     * NullableStringUnion. The flags value and the name string are passed through as given.
     */
    public static FPValue v = new FPValue($3workflow::$r$HumanTaskDefinition$r$description$lambda36$, new BFunctionType(WorkflowModule.module, new Parameter[0], null, NullableStringUnion.get(), 32L, "$r$HumanTaskDefinition$r$description"), null, true);
}
