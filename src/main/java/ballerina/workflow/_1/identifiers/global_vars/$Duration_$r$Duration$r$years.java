/*
 * Holds one shared function value wrapping lambda67 of $3workflow, named after the years field of
 * Duration.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.internal.values.FPValue;

public class $Duration_$r$Duration$r$years {

    private $Duration_$r$Duration$r$years() {}

    /**
     * This holder names its field durationYearsFunction rather than value; its type comes from the
     * same-named function_types class.
     */
    public static FPValue durationYearsFunction = new FPValue($3workflow::$Duration_$r$Duration$r$years$lambda67$, ballerina.workflow._1.constants.function_types.$Duration_$r$Duration$r$years.v, null, true);
}
