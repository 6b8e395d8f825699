/*
 * Holds the maximum concurrent workflows limit as a mutable long, starting at 100.
 */
package ballerina.workflow._1.identifiers.global_vars;

public class maxConcurrentWorkflows {

    public static long v = 100;

    private maxConcurrentWorkflows() {}
}
