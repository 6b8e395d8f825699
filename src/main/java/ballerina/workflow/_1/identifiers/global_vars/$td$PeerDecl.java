/*
 * Builds one typedesc for the PeerDecl record type at class load, wrapping PeerDecl.get() in its
 * dedicated typedesc class.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.typedescs.$PeerDecl;
import ballerina.workflow._1.types.record_types.PeerDecl;

import io.ballerina.runtime.internal.values.TypedescValue;

public class $td$PeerDecl {

    public static TypedescValue v =
            new $PeerDecl(PeerDecl.get());

    private $td$PeerDecl() {}
}
