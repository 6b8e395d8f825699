/*
 * Holds the runtime array type with int elements. It is created a single time by the static
 * initializer.
 */
package ballerina.workflow.runtime.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

/**
* Array type with {@code int} elements.
*
*/
public class IntArrayTypes {

    public static BArrayType arrayType;

    static {
        // This constructor form takes the element type directly, unlike the flag-first form the
        // record and union element holders use.
        arrayType = new BArrayType(PredefinedTypes.TYPE_INT, -1, false, 6);
        arrayType.setElementType(PredefinedTypes.TYPE_INT, 1, true);
    }

    private IntArrayTypes() {
    }
}
