/*
 * Holds false as a static boolean; the constructor is private.
 */
package ballerina.workflow._1.identifiers.constants;

public class ObservabilityConst4 {

    public static boolean value = false;

    private ObservabilityConst4() {
    }
}
