/*
 * Holds the auth CA certificate setting as an untyped value, null until assigned.
 */
package ballerina.workflow._1.identifiers.global_vars;

public class authCaCert {

    public static Object v = null;

    private authCaCert() {}
}
