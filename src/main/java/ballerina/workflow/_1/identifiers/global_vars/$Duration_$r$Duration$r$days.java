/*
 * Holds one shared function value wrapping lambda64 of $3workflow, named after the days field of
 * Duration.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.internal.values.FPValue;

public class $Duration_$r$Duration$r$days {

    private $Duration_$r$Duration$r$days() {}

    /**
     * This holder names its field durationDaysFunction rather than value; its type comes from the
     * same-named function_types class.
     */
    public static FPValue durationDaysFunction = new FPValue($3workflow::$Duration_$r$Duration$r$days$lambda64$, ballerina.workflow._1.constants.function_types.$Duration_$r$Duration$r$days.v, null, true);
}
