/*
 * Holds true in a static boolean; the class cannot be instantiated.
 */
package ballerina.workflow._1.identifiers.constants;

public class ObservabilityConst14 {

    public static boolean value = true;

    private ObservabilityConst14() {
    }
}
