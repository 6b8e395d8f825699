/*
 * Holds one shared typedesc for a map whose values must fit AnydataOrCallActivityUnion, created
 * once at initialization. It is a different object from the one in UnionMapAltTypedescField.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow.constants.union_types.AnydataOrCallActivityUnion;

import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class UnionMapTypedescField {

    private UnionMapTypedescField() {}

    public static TypedescValue v = new TypedescValueImpl(new BMapType(AnydataOrCallActivityUnion.get(), false));
}
