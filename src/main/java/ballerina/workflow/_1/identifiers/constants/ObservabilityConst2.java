/*
 * Holds the boolean true in a static field; no instances exist.
 */
package ballerina.workflow._1.identifiers.constants;

public class ObservabilityConst2 {

    public static boolean value = true;

    private ObservabilityConst2() {
    }
}
