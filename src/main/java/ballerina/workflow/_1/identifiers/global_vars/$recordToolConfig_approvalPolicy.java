/*
 * Holds one static function value that pairs the $7agent lambda with its declared function_types
 * constant. It is created once when this class initializes.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$7agent;

import io.ballerina.runtime.internal.values.FPValue;

public class $recordToolConfig_approvalPolicy {

    private $recordToolConfig_approvalPolicy() {}

    public static FPValue v = new FPValue($7agent::$recordToolConfig_approvalPolicy$lambda1$, ballerina.workflow._1.constants.function_types.$recordToolConfig_approvalPolicy.v, null, true);
}
