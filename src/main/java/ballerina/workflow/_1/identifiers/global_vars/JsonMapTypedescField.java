/*
 * Holds one shared typedesc for a map constrained to json values, created once at class
 * initialization. It is a different object from the one in JsonMapAltTypedescField.
 */
package ballerina.workflow._1.identifiers.global_vars;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class JsonMapTypedescField {

    private JsonMapTypedescField() {}

    public static TypedescValue v = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_JSON, false));
}
