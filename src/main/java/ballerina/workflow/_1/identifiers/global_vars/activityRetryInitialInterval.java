/*
 * Holds the activity retry initial interval as a mutable long, starting at 1.
 */
package ballerina.workflow._1.identifiers.global_vars;

public class activityRetryInitialInterval {

    public static long v = 1;

    private activityRetryInitialInterval() {}
}
