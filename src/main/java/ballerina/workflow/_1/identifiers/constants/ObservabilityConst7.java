/*
 * Holds the boolean false in a static field; instances cannot be made.
 */
package ballerina.workflow._1.identifiers.constants;

public class ObservabilityConst7 {

    public static boolean value = false;

    private ObservabilityConst7() {
    }
}
