/*
 * Exposes the $3workflow adapter for EventConfig's response field as a single shared Ballerina
 * function value, created once when the class initializes.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.internal.values.FPValue;

public class $EventConfig_$r$EventConfig$r$response {

    private $EventConfig_$r$EventConfig$r$response() {}

    /**
     * The function type comes from the matching function_types constant, so that constant must be
     * initialized before this field.
     */
    public static FPValue eventConfigResponseFunction = new FPValue($3workflow::$EventConfig_$r$EventConfig$r$response$lambda74$, ballerina.workflow._1.constants.function_types.$EventConfig_$r$EventConfig$r$response.v, null, true);
}
