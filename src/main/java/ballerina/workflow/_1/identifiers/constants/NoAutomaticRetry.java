/*
 * Static Object field initialized to null in a non-instantiable holder class.
 */
package ballerina.workflow._1.identifiers.constants;

public class NoAutomaticRetry {

    public static Object value = null;

    private NoAutomaticRetry() {
    }
}
