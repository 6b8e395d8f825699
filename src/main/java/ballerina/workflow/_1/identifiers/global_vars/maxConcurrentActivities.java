/*
 * Holds the maximum concurrent activities limit as a mutable long, starting at 100.
 */
package ballerina.workflow._1.identifiers.global_vars;

public class maxConcurrentActivities {

    public static long v = 100;

    private maxConcurrentActivities() {}
}
