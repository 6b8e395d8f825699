/*
 * Holds one static function value that pairs a $3workflow lambda with its matching function_types
 * constant. It is built once during class initialization, and every reader shares it.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.internal.values.FPValue;

public class $ToolDecl_$r$ToolDecl$r$approvalPolicy {

    private $ToolDecl_$r$ToolDecl$r$approvalPolicy() {}

    public static FPValue function = new FPValue($3workflow::$ToolDecl_$r$ToolDecl$r$approvalPolicy$lambda49$, ballerina.workflow._1.constants.function_types.$ToolDecl_$r$ToolDecl$r$approvalPolicy.v, null, true);
}
