/*
 * Holds null in a static Object field; the constructor is private.
 */
package ballerina.workflow._1.identifiers.constants;

public class NoRetry {

    public static Object value = null;

    private NoRetry() {
    }
}
