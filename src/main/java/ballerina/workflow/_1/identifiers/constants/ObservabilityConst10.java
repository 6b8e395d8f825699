/*
 * Static boolean holder set to false; no instances can be created.
 */
package ballerina.workflow._1.identifiers.constants;

public class ObservabilityConst10 {

    public static boolean value = false;

    private ObservabilityConst10() {
    }
}
