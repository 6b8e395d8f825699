/*
 * Holds the auth mTLS certificate setting as an untyped value, null until assigned.
 */
package ballerina.workflow._1.identifiers.global_vars;

public class authMtlsCert {

    public static Object v = null;

    private authMtlsCert() {}
}
