/*
 * Builds one typedesc at class load for a map type whose values are constrained to the
 * HumanTaskDefinition type.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.constants.type_ref_types.HumanTaskDefinition;

import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class HumanTaskDefinitionMapTypedesc {

    private HumanTaskDefinitionMapTypedesc() {}

    /**
     * Uses the generic TypedescValueImpl around a freshly built BMapType rather than a
     * record-specific typedesc class.
     */
    public static TypedescValue v = new TypedescValueImpl(new BMapType(HumanTaskDefinition.get(), false));
}
