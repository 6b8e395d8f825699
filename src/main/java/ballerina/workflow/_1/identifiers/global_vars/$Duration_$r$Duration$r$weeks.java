/*
 * Holds one shared function value wrapping lambda65 of $3workflow, named after the weeks field of
 * Duration.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.internal.values.FPValue;

public class $Duration_$r$Duration$r$weeks {

    private $Duration_$r$Duration$r$weeks() {}

    /**
     * This holder names its field durationWeeksFunction rather than value; its type comes from the
     * matching function_types class.
     */
    public static FPValue durationWeeksFunction = new FPValue($3workflow::$Duration_$r$Duration$r$weeks$lambda65$, ballerina.workflow._1.constants.function_types.$Duration_$r$Duration$r$weeks.v, null, true);
}
