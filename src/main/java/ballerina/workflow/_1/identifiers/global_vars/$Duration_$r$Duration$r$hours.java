/*
 * Holds one shared function value wrapping lambda63 of $3workflow, named after the hours field of
 * Duration.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.internal.values.FPValue;

public class $Duration_$r$Duration$r$hours {

    private $Duration_$r$Duration$r$hours() {}

    /**
     * This holder names its field durationHoursFunction rather than value; its type comes from the
     * matching function_types class.
     */
    public static FPValue durationHoursFunction = new FPValue($3workflow::$Duration_$r$Duration$r$hours$lambda63$, ballerina.workflow._1.constants.function_types.$Duration_$r$Duration$r$hours.v, null, true);
}
