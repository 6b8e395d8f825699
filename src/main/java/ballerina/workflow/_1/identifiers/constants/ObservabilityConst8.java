/*
 * Holds true in a static boolean field of a static-only class.
 */
package ballerina.workflow._1.identifiers.constants;

public class ObservabilityConst8 {

    public static boolean value = true;

    private ObservabilityConst8() {
    }
}
