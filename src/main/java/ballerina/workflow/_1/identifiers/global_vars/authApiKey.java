/*
 * Holds the auth API key setting as an untyped value, null until assigned.
 */
package ballerina.workflow._1.identifiers.global_vars;

public class authApiKey {

    public static Object v = null;

    private authApiKey() {}
}
