// Stand-in for the Ballerina module ballerina/lang.int: the type int:Unsigned32.
package ballerina.lang_0046int._0.constants.type_ref_types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

import static io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;

/**
 * Refers to int: the runtime has no range-limited int subtype, so the 0..4294967295 range is left
 * to TypeConverter.intToUnsigned32, which the callers apply.
 */
public class Unsigned32 {

    private static volatile boolean initialized = false;
    private static final BTypeReferenceType type =
            new BTypeReferenceType("Unsigned32", new Module("ballerina", "lang.int", "0", false), 6, true);

    private Unsigned32() {
    }

    public static Type get() {
        if (initialized) {
            return type;
        }
        TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                type.setReferredType(PredefinedTypes.TYPE_INT);
                initialized = true;
            }
        } finally {
            TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
