/*
 * Creates the runtime array type whose elements are futures yielding anydata. It is built once
 * during class initialization.
 */
package ballerina.workflow.runtime.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BFutureType;

/**
* Array type with {@code future<anydata>} elements.
*
*/
public class FutureAnydataArrayTypes {

    public static BArrayType arrayType;

    static {
        arrayType = new BArrayType(0, -1, false, false);
        // A new BFutureType wrapping the shared anydata type is constructed here and used as the
        // one-dimensional element type.
        arrayType.setElementType(new BFutureType(PredefinedTypes.TYPE_ANYDATA), 1, false);
    }

    private FutureAnydataArrayTypes() {
    }
}
