/*
 * Holds one static function value that pairs the $7agent lambda with its function_types constant.
 * It is created once and shared by all readers.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$7agent;

import io.ballerina.runtime.internal.values.FPValue;

public class $registerAgentTool_approvalPolicy {

    private $registerAgentTool_approvalPolicy() {}

    public static FPValue v = new FPValue($7agent::$registerAgentTool_approvalPolicy$lambda3$, ballerina.workflow._1.constants.function_types.$registerAgentTool_approvalPolicy.v, null, true);
}
