/*
 * Keeps the boolean false in a static field of a static-only class.
 */
package ballerina.workflow._1.identifiers.constants;

public class ObservabilityConst16 {

    public static boolean value = false;

    private ObservabilityConst16() {
    }
}
