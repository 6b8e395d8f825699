/*
 * Holds a mutable boolean flag named programStarted, false until code elsewhere assigns it.
 */
package ballerina.workflow._1.identifiers.global_vars;

public class programStarted {

    public static boolean v = false;

    private programStarted() {}
}
