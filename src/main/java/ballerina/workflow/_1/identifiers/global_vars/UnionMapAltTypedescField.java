/*
 * Holds one shared typedesc for a map whose values are constrained to AnydataOrCallActivityUnion.
 * It is built in the same way as UnionMapTypedescField, but it is a separate instance.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow.constants.union_types.AnydataOrCallActivityUnion;

import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class UnionMapAltTypedescField {

    private UnionMapAltTypedescField() {}

    public static TypedescValue v = new TypedescValueImpl(new BMapType(AnydataOrCallActivityUnion.get(), false));
}
