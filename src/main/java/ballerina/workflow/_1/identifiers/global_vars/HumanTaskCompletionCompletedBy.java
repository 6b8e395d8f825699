/*
 * Wraps the HumanTaskCompletion completedBy adapter, lambda11, as one shared function value
 * created at class initialization.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.internal.values.FPValue;

public class HumanTaskCompletionCompletedBy {

    private HumanTaskCompletionCompletedBy() {}

    /**
     * Typed by the matching function_types constant.
     */
    public static FPValue humanTaskCompletionCompletedByFunction = new FPValue($3workflow::$HumanTaskCompletion_$r$HumanTaskCompletion$r$completedBy$lambda11$, ballerina.workflow._1.constants.function_types.$HumanTaskCompletion_$r$HumanTaskCompletion$r$completedBy.v, null, true);
}
