/*
 * Builds, once at class initialization, the runtime array type with DurableAgentHumanTaskSpec
 * elements and exposes it as arrayType.
 */
package ballerina.workflow.runtime.constants.array_types;

import ballerina.workflow._1.constants.type_ref_types.DurableAgentHumanTaskSpec;

import io.ballerina.runtime.internal.types.BArrayType;

/**
* Array type with {@code DurableAgentHumanTaskSpec} elements.
*
*/
public class DurableAgentHumanTaskSpecArrayTypes {

    public static BArrayType arrayType;

    static {
        arrayType = new BArrayType(0, -1, false, false);
        // The element type is set after construction, so the array type object exists before
        // DurableAgentHumanTaskSpec.get() is called.
        arrayType.setElementType(DurableAgentHumanTaskSpec.get(), 1, false);
    }

    private DurableAgentHumanTaskSpecArrayTypes() {
    }
}
