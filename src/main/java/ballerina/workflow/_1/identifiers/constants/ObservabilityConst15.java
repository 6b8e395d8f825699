/*
 * Static boolean holder whose value is false; instances are disallowed.
 */
package ballerina.workflow._1.identifiers.constants;

public class ObservabilityConst15 {

    public static boolean value = false;

    private ObservabilityConst15() {
    }
}
