/*
 * Holds one shared Ballerina function value wrapping lambda32 of $3workflow, named after the
 * bindings field of DurableAgentActivitySpec.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.internal.values.FPValue;

public class $DurableAgentActivitySpec_$r$DurableAgentActivitySpec$r$bindings {

    /**
     * Private and empty, so no instance exists and only the static field is used.
     */
    private $DurableAgentActivitySpec_$r$DurableAgentActivitySpec$r$bindings() {}

    /**
     * Its type is the v constant of the same-named function_types class.
     */
    public static FPValue value = new FPValue($3workflow::$DurableAgentActivitySpec_$r$DurableAgentActivitySpec$r$bindings$lambda32$, ballerina.workflow._1.constants.function_types.$DurableAgentActivitySpec_$r$DurableAgentActivitySpec$r$bindings.v, null, true);
}
