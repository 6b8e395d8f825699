/*
 * Builds the runtime array type with json elements. It is assigned once when the class initializes
 * and exposed as arrayType.
 */
package ballerina.workflow.runtime.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

/**
* Array type with {@code json} elements.
*
*/
public class JsonArrayTypes {

    public static BArrayType arrayType;

    static {
        arrayType = new BArrayType(7, -1, false, true);
        // The element type is the shared PredefinedTypes.TYPE_JSON constant, set after
        // construction with one dimension.
        arrayType.setElementType(PredefinedTypes.TYPE_JSON, 1, false);
    }

    private JsonArrayTypes() {
    }
}
