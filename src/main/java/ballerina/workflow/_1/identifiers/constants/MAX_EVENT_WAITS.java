/*
 * Holds the long 50 in a static field; instantiation is blocked.
 */
package ballerina.workflow._1.identifiers.constants;

public class MAX_EVENT_WAITS {

    public static long value = 50L;

    private MAX_EVENT_WAITS() {
    }
}
