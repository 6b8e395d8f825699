/*
 * Holds the activity retry backoff coefficient as a decimal value, 2.0, created at class load.
 */
package ballerina.workflow._1.identifiers.global_vars;

import io.ballerina.runtime.internal.values.DecimalValue;

public class activityRetryBackoffCoefficient {

    public static DecimalValue v =
            new DecimalValue("2.0");

    private activityRetryBackoffCoefficient() {}
}
