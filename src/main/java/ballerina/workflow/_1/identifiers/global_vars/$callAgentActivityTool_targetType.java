/*
 * Holds one static function value that pairs the $7agent lambda with its function_types constant.
 * It is built once at class initialization and shared by all callers.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$7agent;

import io.ballerina.runtime.internal.values.FPValue;

public class $callAgentActivityTool_targetType {

    private $callAgentActivityTool_targetType() {}

    public static FPValue v = new FPValue($7agent::$callAgentActivityTool_targetType$lambda4$, ballerina.workflow._1.constants.function_types.$callAgentActivityTool_targetType.v, null, true);
}
