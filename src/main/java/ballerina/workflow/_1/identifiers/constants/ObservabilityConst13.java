/*
 * Holds false in a static boolean; the private constructor prevents instantiation.
 */
package ballerina.workflow._1.identifiers.constants;

public class ObservabilityConst13 {

    public static boolean value = false;

    private ObservabilityConst13() {
    }
}
