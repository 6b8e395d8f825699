/*
 * Builds the runtime array type whose elements are FunctionTool values from the ai module. It is
 * created once in the static block.
 */
package ballerina.workflow.runtime.constants.array_types;

import ballerina.ai._1.constants.type_ref_types.FunctionTool;

import io.ballerina.runtime.internal.types.BArrayType;

/**
* Array type with {@code FunctionTool} elements.
*
*/
public class FunctionToolArrayTypes {

    public static BArrayType arrayType;

    static {
        arrayType = new BArrayType(0, -1, false, false);
        // FunctionTool.get() is evaluated here, so that type must resolve when this class is first
        // initialized.
        arrayType.setElementType(FunctionTool.get(), 1, false);
    }

    private FunctionToolArrayTypes() {
    }
}
