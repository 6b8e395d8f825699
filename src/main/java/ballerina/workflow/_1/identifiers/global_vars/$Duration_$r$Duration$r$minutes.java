/*
 * Holds one shared function value wrapping lambda62 of $3workflow, named after the minutes field
 * of Duration.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.internal.values.FPValue;

public class $Duration_$r$Duration$r$minutes {

    private $Duration_$r$Duration$r$minutes() {}

    /**
     * This holder names its field durationMinutesFunction rather than value; its type comes from
     * the same-named function_types class.
     */
    public static FPValue durationMinutesFunction = new FPValue($3workflow::$Duration_$r$Duration$r$minutes$lambda62$, ballerina.workflow._1.constants.function_types.$Duration_$r$Duration$r$minutes.v, null, true);
}
