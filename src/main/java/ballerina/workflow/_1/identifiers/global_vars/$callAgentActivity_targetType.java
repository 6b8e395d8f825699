/*
 * Holds one static function value that wraps the $7agent lambda together with its declared
 * function_types constant. It is created once when this class initializes.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$7agent;

import io.ballerina.runtime.internal.values.FPValue;

public class $callAgentActivity_targetType {

    private $callAgentActivity_targetType() {}

    public static FPValue v = new FPValue($7agent::$callAgentActivity_targetType$lambda5$, ballerina.workflow._1.constants.function_types.$callAgentActivity_targetType.v, null, true);
}
