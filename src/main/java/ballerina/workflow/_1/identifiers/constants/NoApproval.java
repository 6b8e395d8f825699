/*
 * Holds a static Object that starts as null; instances cannot be created.
 */
package ballerina.workflow._1.identifiers.constants;

public class NoApproval {

    public static Object value = null;

    private NoApproval() {
    }
}
