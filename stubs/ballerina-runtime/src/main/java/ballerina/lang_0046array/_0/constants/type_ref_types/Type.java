// Stand-in for the Ballerina module ballerina/lang.array: the type parameter array:Type (any|error).
package ballerina.lang_0046array._0.constants.type_ref_types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.types.BUnionType;

import static io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;

public class Type {

    private static final Module MODULE = new Module("ballerina", "lang.array", "0", false);
    private static volatile boolean initialized = false;
    private static final BTypeReferenceType type = new BTypeReferenceType("Type", MODULE, 1, false);

    private Type() {
    }

    public static io.ballerina.runtime.api.types.Type get() {
        if (initialized) {
            return type;
        }
        TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                BUnionType anyOrError = new BUnionType("", MODULE, 1, false, 0L);
                io.ballerina.runtime.api.types.Type[] members = {PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR};
                anyOrError.setMemberTypes(members);
                anyOrError.setOriginalMemberTypes(members);
                type.setReferredType(anyOrError);
                initialized = true;
            }
        } finally {
            TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
