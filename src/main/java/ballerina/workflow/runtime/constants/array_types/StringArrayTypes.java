/*
 * Creates the runtime array type with string elements. It is built once by the static initializer.
 */
package ballerina.workflow.runtime.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

/**
* Array type with {@code string} elements.
*
*/
public class StringArrayTypes {

    public static BArrayType arrayType;

    static {
        // The third argument is false, so this array type is not read-only, in contrast to
        // ReadOnlyStringArrayTypes.
        arrayType = new BArrayType(PredefinedTypes.TYPE_STRING, -1, false, 6);
        arrayType.setElementType(PredefinedTypes.TYPE_STRING, 1, true);
    }

    private StringArrayTypes() {
    }
}
