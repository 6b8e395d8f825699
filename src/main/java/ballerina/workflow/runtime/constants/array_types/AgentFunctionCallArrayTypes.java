/*
 * Builds, once during class initialization, the runtime array type whose elements are
 * AgentFunctionCall values, and stores it in arrayType.
 */
package ballerina.workflow.runtime.constants.array_types;

import ballerina.workflow._1.constants.type_ref_types.AgentFunctionCall;

import io.ballerina.runtime.internal.types.BArrayType;

/**
* Array type with {@code AgentFunctionCall} elements.
*
*/
public class AgentFunctionCallArrayTypes {

    public static BArrayType arrayType;

    static {
        arrayType = new BArrayType(6, -1, false, false);
        // AgentFunctionCall.get() is evaluated here, so that type must be resolvable when this
        // class is first initialized.
        arrayType.setElementType(AgentFunctionCall.get(), 1, false);
    }

    private AgentFunctionCallArrayTypes() {
    }
}
