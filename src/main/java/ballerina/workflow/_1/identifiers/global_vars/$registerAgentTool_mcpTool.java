/*
 * Holds one static function value that wraps the $7agent lambda with its declared function_types
 * constant. It is built once at class initialization.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$7agent;

import io.ballerina.runtime.internal.values.FPValue;

public class $registerAgentTool_mcpTool {

    private $registerAgentTool_mcpTool() {}

    public static FPValue v = new FPValue($7agent::$registerAgentTool_mcpTool$lambda2$, ballerina.workflow._1.constants.function_types.$registerAgentTool_mcpTool.v, null, true);
}
