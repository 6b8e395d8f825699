/*
 * Keeps one static Ballerina function value for the EventConfig cardinality lambda, lambda73 of
 * $3workflow, built once when the class loads.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.internal.values.FPValue;

public class $EventConfig_$r$EventConfig$r$cardinality {

    private $EventConfig_$r$EventConfig$r$cardinality() {}

    /**
     * This holder names its field eventConfigCardinalityFunction rather than value; its type is
     * the v constant of the matching function_types class.
     */
    public static FPValue eventConfigCardinalityFunction = new FPValue($3workflow::$EventConfig_$r$EventConfig$r$cardinality$lambda73$, ballerina.workflow._1.constants.function_types.$EventConfig_$r$EventConfig$r$cardinality.v, null, true);
}
