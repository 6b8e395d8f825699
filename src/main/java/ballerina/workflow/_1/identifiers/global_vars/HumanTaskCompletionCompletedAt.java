/*
 * Wraps the HumanTaskCompletion completedAt adapter, lambda10, as one shared function value
 * created at class initialization.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.internal.values.FPValue;

public class HumanTaskCompletionCompletedAt {

    private HumanTaskCompletionCompletedAt() {}

    /**
     * Calls pass the strand to lambda10 in the first slot of the argument array.
     */
    public static FPValue humanTaskCompletionCompletedAtFunction = new FPValue($3workflow::$HumanTaskCompletion_$r$HumanTaskCompletion$r$completedAt$lambda10$, ballerina.workflow._1.constants.function_types.$HumanTaskCompletion_$r$HumanTaskCompletion$r$completedAt.v, null, true);
}
