/*
 * Holds one shared typedesc value, created at class load, that wraps the ToolDecl record type in
 * its $ToolDecl descriptor.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.typedescs.$ToolDecl;
import ballerina.workflow._1.types.record_types.ToolDecl;

import io.ballerina.runtime.internal.values.TypedescValue;

public class $td$ToolDecl {

    public static TypedescValue v =
            new $ToolDecl(ToolDecl.get());

    private $td$ToolDecl() {}
}
