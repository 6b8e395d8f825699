/*
 * Holds one static function value that pairs the $7agent lambda with its matching function_types
 * constant. It is built once when this class is first initialized.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$7agent;

import io.ballerina.runtime.internal.values.FPValue;

public class $dispatchAgentTool_requiresApproval {

    private $dispatchAgentTool_requiresApproval() {}

    public static FPValue v = new FPValue($7agent::$dispatchAgentTool_requiresApproval$lambda6$, ballerina.workflow._1.constants.function_types.$dispatchAgentTool_requiresApproval.v, null, true);
}
