/*
 * Holds the activity retry maximum interval as a mutable long, starting at 0.
 */
package ballerina.workflow._1.identifiers.global_vars;

public class activityRetryMaximumInterval {

    public static long v = 0;

    private activityRetryMaximumInterval() {}
}
