/*
 * Builds, once at class initialization, a read-only runtime array type whose elements are strings.
 */
package ballerina.workflow.runtime.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

/**
* Read-only array type with {@code string} elements.
*
*/
public class ReadOnlyStringArrayTypes {

    public static BArrayType arrayType;

    static {
        // The third argument is true, which makes the array type itself read-only;
        // StringArrayTypes passes false in the same position.
        arrayType = new BArrayType(PredefinedTypes.TYPE_STRING, -1, true, 6);
        arrayType.setElementType(PredefinedTypes.TYPE_STRING, 1, true);
    }

    private ReadOnlyStringArrayTypes() {
    }
}
