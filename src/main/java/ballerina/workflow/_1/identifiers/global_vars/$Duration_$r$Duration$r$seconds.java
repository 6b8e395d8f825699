/*
 * Holds one shared function value wrapping lambda61 of $3workflow, named after the seconds field
 * of Duration.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.internal.values.FPValue;

public class $Duration_$r$Duration$r$seconds {

    private $Duration_$r$Duration$r$seconds() {}

    /**
     * This holder names its field durationSecondsFunction rather than value; its type comes from
     * the same-named function_types class.
     */
    public static FPValue durationSecondsFunction = new FPValue($3workflow::$Duration_$r$Duration$r$seconds$lambda61$, ballerina.workflow._1.constants.function_types.$Duration_$r$Duration$r$seconds.v, null, true);
}
