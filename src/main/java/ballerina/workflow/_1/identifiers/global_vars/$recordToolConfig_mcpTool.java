/*
 * Holds one static function value that wraps the $7agent lambda with its matching function_types
 * constant. It is built once at class initialization.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$7agent;

import io.ballerina.runtime.internal.values.FPValue;

public class $recordToolConfig_mcpTool {

    private $recordToolConfig_mcpTool() {}

    public static FPValue v = new FPValue($7agent::$recordToolConfig_mcpTool$lambda0$, ballerina.workflow._1.constants.function_types.$recordToolConfig_mcpTool.v, null, true);
}
