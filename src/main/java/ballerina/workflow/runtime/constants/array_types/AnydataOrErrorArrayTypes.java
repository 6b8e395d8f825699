/*
 * Builds the runtime array type whose elements are the AnydataOrErrorType union. It is created a
 * single time when the class initializes.
 */
package ballerina.workflow.runtime.constants.array_types;

import io.ballerina.runtime.internal.types.BArrayType;

/**
* Array type whose elements are the {@code AnydataOrErrorType} union.
*
*/
public class AnydataOrErrorArrayTypes {

    public static BArrayType arrayType;

    static {
        arrayType = new BArrayType(5, -1, false, true);
        // The union comes from AnydataOrErrorType.get(), which is evaluated during this class's
        // static initialization.
        arrayType.setElementType(ballerina.workflow.constants.union_types.AnydataOrErrorType.get(), 1, false);
    }

    private AnydataOrErrorArrayTypes() {
    }
}
