/*
 * Holds one static function value that wraps a $3workflow lambda with a function type built
 * directly in this class, created once at class initialization.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.NullableStringUnion;
import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$HumanTaskDefinition$r$title {

    private $r$HumanTaskDefinition$r$title() {}

    /**
     * The type has an empty parameter array, no rest parameter, and a return type of
     * NullableStringUnion. The flags and name arguments are kept exactly as written.
     */
    public static FPValue v = new FPValue($3workflow::$r$HumanTaskDefinition$r$title$lambda35$, new BFunctionType(WorkflowModule.module, new Parameter[0], null, NullableStringUnion.get(), 32L, "$r$HumanTaskDefinition$r$title"), null, true);
}
