/*
 * Holds the activity retry maximum attempts as a mutable long, starting at 1.
 */
package ballerina.workflow._1.identifiers.global_vars;

public class activityRetryMaximumAttempts {

    public static long v = 1;

    private activityRetryMaximumAttempts() {}
}
