/*
 * Wraps the ReviewTaskFields description adapter, lambda69, as one shared function value, typed by
 * the matching function_types constant.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.internal.values.FPValue;

public class $ReviewTaskFields_$r$ReviewTaskFields$r$description {

    private $ReviewTaskFields_$r$ReviewTaskFields$r$description() {}

    /**
     * Calls reach $3workflow with the strand in the first slot of the argument array.
     */
    public static FPValue reviewTaskFieldsDescriptionFunction = new FPValue($3workflow::$ReviewTaskFields_$r$ReviewTaskFields$r$description$lambda69$, ballerina.workflow._1.constants.function_types.$ReviewTaskFields_$r$ReviewTaskFields$r$description.v, null, true);
}
