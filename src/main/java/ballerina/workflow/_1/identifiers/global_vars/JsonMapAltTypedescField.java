/*
 * Holds one shared typedesc for a map with json values. Its construction matches
 * JsonMapTypedescField exactly, but the two fields hold separate objects, so they are not the same
 * reference.
 */
package ballerina.workflow._1.identifiers.global_vars;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class JsonMapAltTypedescField {

    private JsonMapAltTypedescField() {}

    public static TypedescValue v = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_JSON, false));
}
