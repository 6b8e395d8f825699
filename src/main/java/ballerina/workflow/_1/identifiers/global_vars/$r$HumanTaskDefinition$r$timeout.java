/*
 * Holds one static function value that pairs a $3workflow lambda with a function type constructed
 * here, and it is built once at class initialization.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.DurationOrNullUnion;
import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$HumanTaskDefinition$r$timeout {

    private $r$HumanTaskDefinition$r$timeout() {}

    /**
     * The inline type takes no parameters, has a null rest type and returns DurationOrNullUnion.
     * The lambda's result must therefore be a duration value or nil.
     */
    public static FPValue v = new FPValue($3workflow::$r$HumanTaskDefinition$r$timeout$lambda34$, new BFunctionType(WorkflowModule.module, new Parameter[0], null, DurationOrNullUnion.get(), 32L, "$r$HumanTaskDefinition$r$timeout"), null, true);
}
