/*
 * Holds one shared typedesc for a map whose values are constrained to the EventConfig type, built
 * with BMapType and created once at class initialization.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.constants.type_ref_types.EventConfig;

import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class EventConfigMapTypedescField {

    private EventConfigMapTypedescField() {}

    public static TypedescValue v = new TypedescValueImpl(new BMapType(EventConfig.get(), false));
}
