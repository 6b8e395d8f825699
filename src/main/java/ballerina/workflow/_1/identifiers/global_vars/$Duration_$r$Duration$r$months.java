/*
 * Holds one shared function value wrapping lambda66 of $3workflow, named after the months field of
 * Duration.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.internal.values.FPValue;

public class $Duration_$r$Duration$r$months {

    private $Duration_$r$Duration$r$months() {}

    /**
     * This holder names its field durationMonthsFunction rather than value; its type comes from
     * the matching function_types class.
     */
    public static FPValue durationMonthsFunction = new FPValue($3workflow::$Duration_$r$Duration$r$months$lambda66$, ballerina.workflow._1.constants.function_types.$Duration_$r$Duration$r$months.v, null, true);
}
