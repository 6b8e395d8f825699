/*
 * Wraps the HumanTaskCompletion identitySource adapter, lambda9, as one shared function value
 * typed by the matching function_types constant.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.internal.values.FPValue;

public class HumanTaskCompletionIdentitySource {

    private HumanTaskCompletionIdentitySource() {}

    /**
     * Lambda9 is numbered between completedAs and completedAt, but the reference resolves by name,
     * so order has no effect.
     */
    public static FPValue humanTaskCompletionIdentitySourceFunction = new FPValue($3workflow::$HumanTaskCompletion_$r$HumanTaskCompletion$r$identitySource$lambda9$, ballerina.workflow._1.constants.function_types.$HumanTaskCompletion_$r$HumanTaskCompletion$r$identitySource.v, null, true);
}
