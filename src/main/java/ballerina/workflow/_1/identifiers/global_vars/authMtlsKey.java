/*
 * Holds the auth mTLS key setting as an untyped value, null until assigned.
 */
package ballerina.workflow._1.identifiers.global_vars;

public class authMtlsKey {

    public static Object v = null;

    private authMtlsKey() {}
}
