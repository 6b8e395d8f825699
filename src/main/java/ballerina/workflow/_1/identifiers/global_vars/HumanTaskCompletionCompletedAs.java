/*
 * Wraps the HumanTaskCompletion completedAs adapter, lambda8, as one shared function value. It is
 * separate from the ReviewDecisionRecord completedAs holder.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.internal.values.FPValue;

public class HumanTaskCompletionCompletedAs {

    private HumanTaskCompletionCompletedAs() {}

    /**
     * Typed by the function_types constant named after this record field.
     */
    public static FPValue humanTaskCompletionCompletedAsFunction = new FPValue($3workflow::$HumanTaskCompletion_$r$HumanTaskCompletion$r$completedAs$lambda8$, ballerina.workflow._1.constants.function_types.$HumanTaskCompletion_$r$HumanTaskCompletion$r$completedAs.v, null, true);
}
