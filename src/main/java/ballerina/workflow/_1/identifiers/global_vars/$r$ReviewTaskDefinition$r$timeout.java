/*
 * Holds one static function value, exposed as function, that pairs a $3workflow lambda with an
 * inline function type built once at class initialization.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.DurationOrNullUnion;
import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$ReviewTaskDefinition$r$timeout {

    private $r$ReviewTaskDefinition$r$timeout() {}

    /**
     * The type has zero parameters and a null rest type, and it returns DurationOrNullUnion. The
     * lambda's result is therefore either a duration value or nil.
     */
    public static FPValue function = new FPValue($3workflow::$r$ReviewTaskDefinition$r$timeout$lambda58$, new BFunctionType(WorkflowModule.module, new Parameter[0], null, DurationOrNullUnion.get(), 32L, "$r$ReviewTaskDefinition$r$timeout"), null, true);
}
