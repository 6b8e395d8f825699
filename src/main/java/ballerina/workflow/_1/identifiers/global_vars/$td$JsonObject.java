/*
 * Builds one typedesc at class load for the JsonObject type reference, using the generic
 * TypedescValueImpl instead of a record-specific typedesc class.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.constants.type_ref_types.JsonObject;

import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $td$JsonObject {

    public static TypedescValue v =
            new TypedescValueImpl(JsonObject.get());

    private $td$JsonObject() {}
}
