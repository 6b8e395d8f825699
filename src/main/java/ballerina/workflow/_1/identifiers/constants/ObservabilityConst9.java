/*
 * Static boolean holder initialized to false; the constructor is private.
 */
package ballerina.workflow._1.identifiers.constants;

public class ObservabilityConst9 {

    public static boolean value = false;

    private ObservabilityConst9() {
    }
}
