/*
 * Holds the boolean false in a static field of a non-instantiable class.
 */
package ballerina.workflow._1.identifiers.constants;

public class ObservabilityConst1 {

    public static boolean value = false;

    private ObservabilityConst1() {
    }
}
